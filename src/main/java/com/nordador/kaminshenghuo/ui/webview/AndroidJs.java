/*
 * Bridge object whose @JavascriptInterface methods a WebView page can call to reach native
 * features. Most calls become EventBus posts, either typed event objects or plain string keys, for
 * whichever screen subscribes. The rest use the activity directly to share an invite link, open
 * the login screen or dial a number. Those direct calls need the two-argument constructor, because
 * it is the only one that sets activity and the invite code.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONException;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.event.WebviewAlipayEvent;
import com.nordador.kaminshenghuo.enety.event.WebviewChromeOpen;
import com.nordador.kaminshenghuo.enety.event.WebviewKaquanShareEvent;
import com.nordador.kaminshenghuo.enety.event.WebviewLoginEvent;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.ShareUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.utils.Userutils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

public class AndroidJs {
    private Activity activity;
    private String yaoqingma;
    private Context context;

    public AndroidJs(Activity activity, String yaoqingma) {
        this.activity = activity;
        this.yaoqingma = yaoqingma;
    }

    public AndroidJs(Context context) {
        this.context = context;
    }

    public AndroidJs() {

    }

    //邀请分享
    @JavascriptInterface
    public void inviteShare() {
        // Shares a web link that carries the invite code as its yqm query parameter, with the app
        // launcher icon as the picture.
        ShareUtils.shareWeb(activity, "http://share.example/share/#/share?yqm=" + yaoqingma, "超多惊喜！邀您加入【卡民生活】",
                "先领券再购物，还能返现金", "", R.mipmap.ic_launcher_app);
    }


    //H5判断是否登录，未登录时打开登录页
    @JavascriptInterface
    public void cardIsLoginForH5() throws JSONException {
        // A logged-in user is reported to subscribers as a WebviewLoginEvent carrying the user id.
        // Otherwise the login screen is opened, and nothing is posted in that branch.
        if (Userutils.isLogin()) {
            EventBus.getDefault().post(new WebviewLoginEvent(Userutils.getUser_id(), ""));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    //召唤客服拨打电话
    @JavascriptInterface
    public void telForH5ForKF(String phone) {
        // Bridge methods run on a WebView background thread, so the permission request is moved
        // onto the UI thread before RxPermissions is created.
        activity.runOnUiThread(() -> {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    // Dials only when CALL_PHONE is granted; a refusal shows a toast asking the
                    // user to enable the permission.
                    if (granted) {
                        AppUtils.callDial(activity, phone);
                    } else {
                        ToastUtils.showShort("请打开拨打电话权限");
                    }
                });
        });

    }

    //H5调取支付宝支付
    @JavascriptInterface
    public void zfbPayForH5(String payInfo) {
        // Logs the raw payment string and forwards it unchanged in a WebviewAlipayEvent; the
        // payment itself is left to the subscriber.
        Log.i("AndroidJs", "zfbPayForH5: " + payInfo);
        EventBus.getDefault().post(new WebviewAlipayEvent(payInfo));
    }

    //H5生成图片
    @JavascriptInterface
    public void yhqForShareOpenImg(String data) {
        // The data argument is not passed on; subscribers receive only this fixed string key and
        // must match it exactly.
        EventBus.getDefault().post("meituan_share");
    }

    //H5生成页面
    @JavascriptInterface
    public void yhqForShareOpenPage(String data) {
        // As with the image variant, only a fixed string key is posted and data is not forwarded.
        EventBus.getDefault().post("meituan_browser");
    }

    //H5卡券分享，类型0
    @JavascriptInterface
    public void kmShareForGoodDetPage(String data) {
        // The second event argument tells the two share variants apart: 0 here and 1 in
        // kmShareForMaGoodDetPage. The data string is passed through untouched.
        EventBus.getDefault().post(new WebviewKaquanShareEvent(data,0));
    }
    //H5卡券分享，类型1
    @JavascriptInterface
    public void kmShareForMaGoodDetPage(String data) {
        EventBus.getDefault().post(new WebviewKaquanShareEvent(data,1));
    }

    //H5请求是否实名验证
    @JavascriptInterface
    public void cardIsCertificationForH5() {
        // Posts a bare string key rather than an event class, so subscribers must compare against
        // this exact string.
        EventBus.getDefault().post("h5_authentication");
    }

    @JavascriptInterface
    public void openWindowForH5(String url){
        // Hands the requested URL to the subscriber of WebviewChromeOpen rather than loading it in
        // this WebView.
        EventBus.getDefault().post(new WebviewChromeOpen(url));
    }
}
