/*
 * Application entry point. It keeps the application context in a static field, then initialises
 * the utility library, the Baidu location service and Getui push with its two service classes. It
 * finally starts an asynchronous Baidu OCR token request. The OCR callback only sets a flag, which
 * getOcrToken reports. The flag stays false until the token arrives, and also after a failure,
 * which is only logged.
 */
package com.nordador.kaminshenghuo.base;

import android.app.Application;
import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.blankj.utilcode.util.Utils;
import com.igexin.sdk.PushManager;
import com.nordador.kaminshenghuo.service.KMSHIntentService;
import com.nordador.kaminshenghuo.service.PushService;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.baidu.LocationService;

public class BaseApplication extends Application {

    private static Context context;
    public LocationService locationService;
    private boolean hasGotToken = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getContext returns null only before Application.onCreate has run.
        context = getApplicationContext();
        Utils.init(this);
        //百度定位
        locationService = new LocationService(getApplicationContext());
        //个推
        PushManager.getInstance().initialize(this, PushService.class);
        PushManager.getInstance().registerPushIntentService(this, KMSHIntentService.class);
        initAccessToken();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 百度OCR 授权
     */
    private void initAccessToken() {
        // The result comes back later, so getOcrToken can still return false right after startup
        // even when the request will succeed.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                LogUtils.e("licence方式获取token失败" + error.getMessage());
            }
        }, getApplicationContext());
    }

    /**
     * Read this before using OCR; false means no token yet or the request failed.
     */
    public boolean getOcrToken() {
        return hasGotToken;
    }
}
