/*
 * Receives push SDK callbacks. A newly assigned client id is saved as the "push_token" preference.
 * For a transmitted message, receipt is reported back, the JSON payload is parsed into a PushBean,
 * and a notification that opens MessageCenterActivity is posted. Then the PUSH_MESSAGE event goes
 * to the default EventBus and, when the bean's save flag is "T", the bean is stored through
 * MessageRecordDao. The other callbacks only log or do nothing.
 */
package com.nordador.kaminshenghuo.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.PushBean;
import com.nordador.kaminshenghuo.share.Constant;
import com.nordador.kaminshenghuo.sqlite.MessageRecordDao;
import com.nordador.kaminshenghuo.ui.messageCenter.MessageCenterActivity;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public class KMSHIntentService extends GTIntentService {

    private static final String TAG = KMSHIntentService.class.getSimpleName();

    public KMSHIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        LogUtils.e("clientid = " + clientId);
        // Each new id overwrites the stored one, so the preference holds the latest id the SDK
        // reported.
        SharedPreferencesUtils.setPrefString(getApplicationContext(), "push_token", clientId);
    }

    
    
    @SuppressLint("NewApi")
	@Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        LogUtils.e(TAG, "我要看cid -> " + cid);
        // Reports receipt of this task and message with the fixed code 90001. The result is only
        // logged, and handling goes on either way.
        boolean sendFeedbackSuccess = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        LogUtils.d(TAG, "call sendFeedbackMessage = " + (sendFeedbackSuccess ? "success" : "failed"));
        LogUtils.d("sunht", "onReceiveMessageData -> "
                +"appid = " + appid + "\n"
                +"taskid = " + taskid + "\n"
                + "messageid = " + messageid + "\n"
                +"pkg = " + pkg + "\n"
                +"cid = " + cid);

        // A null payload stops after logging, with no notification, event or stored record.
        if (payload == null) {
            LogUtils.e(TAG, "receiver payload = null");

        } else {
            // Decoded with the platform default charset.
            String data = new String(payload);
            LogUtils.d(TAG, "receiver payload = " + data);
            
            // Gson maps the JSON fields onto PushBean, and its title, subtitle and save flag drive
            // the notification and storage below.
            PushBean pushBean=new Gson().fromJson(data, PushBean.class);
            LogUtils.e(pushBean.toString());
            //创建一个单击事件的Intent
            Intent intent = new Intent();
            intent.setClass(KMSHIntentService.this, MessageCenterActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every push share one PendingIntent,
            // updated in place rather than created anew.
            PendingIntent pendingIntent = PendingIntent.getActivity(KMSHIntentService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Channels exist from API 26 on. Recreating channel "0" on every message is allowed,
            // and setChannelId below must use the same id for the notification to appear on those
            // versions.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel("0", "channelTest", NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(mChannel);
            }
            Notification notification = new NotificationCompat.Builder(getApplicationContext())
                    //用于设置点击单击事件
                    .setContentIntent(pendingIntent)
                    .setContentTitle(pushBean.getTitle())
                    .setContentText(pushBean.getSubtile())
                    .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.ic_launcher_background)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background))
                            .setChannelId("0")
                    .build();
            // The fixed id 1 makes each push replace the previous notification instead of adding
            // another.
            manager.notify(1, notification);
            // Subscribers get the PUSH_MESSAGE string itself, not the parsed bean.
            EventBus.getDefault().post(Constant.PUSH_MESSAGE);
            // Written as "T".equals so a null flag simply skips saving; only the exact value "T"
            // stores the bean.
            if ("T".equals(pushBean.getSave())){
                new MessageRecordDao(context).insert(pushBean);

            }

        }

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Notification-type messages are only logged here.
        String content = msg.getContent();
        String title = msg.getTitle();
        LogUtils.d(TAG, "title = "+title+",content = "+content);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    @Override

    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }
}
