// Stand-in for Getui push (not served by any registry): the Getui push server is not rebuilt, so initialize and
// registerPushIntentService connect to nothing and sendFeedbackMessage reports false (not sent); a test plays the
// host by calling the GTIntentService callbacks of the app's service directly.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
    }

    /** 上报回执：无个推服务器可发送 */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
