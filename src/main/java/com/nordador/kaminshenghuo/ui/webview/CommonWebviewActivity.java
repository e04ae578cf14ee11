/*
 * Hosts a WebView that loads the content_url extra with JavaScript and DOM storage turned on, and
 * shows the page title in the header. It exposes an AndroidJs bridge named android, built with the
 * stored invite code. Page actions arrive as EventBus events: a login check, Alipay order info and
 * external links. Each handler acts only while this activity is resumed, so with several web
 * screens open only the front one responds. Login reaches the page by calling cardLoginForAndroid
 * with the user id. A login_success that arrives in the background is held in pendingLogin and
 * replayed in onResume. Alipay payment runs on a worker thread and reloads the page afterwards.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.alipay.sdk.app.PayTask;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.enety.PayResult;
import com.nordador.kaminshenghuo.enety.event.WebviewAlipayEvent;
import com.nordador.kaminshenghuo.enety.event.WebviewChromeOpen;
import com.nordador.kaminshenghuo.enety.event.WebviewLoginEvent;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.utils.Userutils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 通用网页：打开 content_url，页面的 JS（AndroidJs，注入名 android）可调登录、支付宝支付、外部浏览器等
 */
public class CommonWebviewActivity extends BaseActivity implements PayContract.View {

    /**
     * Loaded only if AppUtil.isNotEmpty accepts it.
     */
    protected String bannerUrl;
    protected ProgressWebView banner_webView;
    protected TextView tv_title;
    protected TextView tv_right_title;
    protected String tags;
    protected String meituan_browser;
    /**
     * Set when login_success arrives while the screen is not resumed; cleared and acted on in
     * onResume.
     */
    private boolean pendingLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_webview;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void getIntent(Intent intent) {
        bannerUrl = intent.getStringExtra("content_url");
    }

    @Override
    protected void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_right_title = findViewById(R.id.tv_right_title);
        banner_webView = findViewById(R.id.banner_webView);

        WebSettings settings = banner_webView.getSettings();
        settings.setJavaScriptEnabled(true); //允许使用js
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        banner_webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {  //获取网页标题
                super.onReceivedTitle(view, title);
                tv_title.setText(title);
            }
        });
        // The code is read once here, so a code stored later does not reach this page's bridge.
        String yaoqingma = SharedPreferencesUtils.getInstance().getPrefString("invite_code", "");
        banner_webView.addJavascriptInterface(new AndroidJs(this, yaoqingma), "android");
        if (AppUtil.isNotEmpty(bannerUrl)) {
            banner_webView.loadUrl(bannerUrl);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 页面上的 JS 事件只交给前台的网页
     */
    private boolean isForeground() {
        // RESUMED means the activity is in front and interactive; paused or stopped instances
        // ignore page events.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    //H5 判断登录：已登录，把用户 id 交给页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(WebviewLoginEvent event) {
        if (isForeground()) {
            loginForH5(event.getUser_id());
        }
    }

    //H5 打开的登录页登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String event) {
        // Other string events are ignored.
        if ("login_success".equals(event)) {
            if (isForeground()) {
                loginForH5(Userutils.getUser_id());
            } else {
                pendingLogin = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingLogin) {
            pendingLogin = false;
            loginForH5(Userutils.getUser_id());
        }
    }

    private void loginForH5(String user_id) {
        // The id is spliced into a single-quoted JS string literal. The call has an effect only if
        // the loaded page defines cardLoginForAndroid.
        banner_webView.loadUrl("javascript:cardLoginForAndroid('" + user_id + "')");
    }

    //H5 调取支付宝支付
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(WebviewAlipayEvent event) {
        if (isForeground()) {
            showOrderInfo(event.getPayInfo());
        }
    }

    //H5 用外部浏览器打开链接
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(WebviewChromeOpen event) {
        // An empty URL is ignored; otherwise the system picks an app for ACTION_VIEW.
        if (isForeground() && !TextUtils.isEmpty(event.getUrl())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(event.getUrl())));
        }
    }

    /**
     * 拉起支付宝，支付结果回到页面后刷新
     */
    @Override
    public void showOrderInfo(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CommonWebviewActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why this runs off the main
                // thread. The true argument asks the SDK to show its loading UI.
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PayResult payResult = new PayResult(result);
                        // Only resultStatus 9000 is reported as success. Every other status shows
                        // failure, including the null status left by a null result map.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            ToastUtils.showShort("支付成功");
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                        // Guards against the activity being destroyed while payment was in
                        // progress, because onDestroy nulls this field.
                        if (banner_webView != null) {
                            banner_webView.reload();
                        }
                    }
                });
            }
        };
        // 必须异步调用
        new Thread(payRunnable).start();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's own history first and leaves the screen only when there
        // is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && banner_webView.canGoBack()) {
            banner_webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed and the WebView destroyed after super.onDestroy, then the field
        // is cleared.
        banner_webView.removeAllViews();
        banner_webView.destroy();
        banner_webView = null;
    }
}
