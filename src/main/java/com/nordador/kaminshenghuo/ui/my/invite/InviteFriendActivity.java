/*
 * Opens the invite-friends web page in a WebView with JavaScript on and an AndroidJs bridge built
 * from the saved invite code. The page address is Constant.INVITE_FRIENDS_CASH with the user id
 * appended.
 */
package com.nordador.kaminshenghuo.ui.my.invite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.share.Constant;
import com.nordador.kaminshenghuo.ui.webview.AndroidJs;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.Userutils;

/**
 * 推广赚钱：邀请好友 H5 页，页面的分享按钮经 AndroidJs.inviteShare 带上自己的邀请码
 */
public class InviteFriendActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("邀请好友");
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        // Read once at setup; an empty string is passed to the bridge when no code was saved.
        String inviteCode = SharedPreferencesUtils.getInstance().getPrefString("invite_code", "");
        // The bridge is registered as "android" before loadUrl so the page's scripts can reach it
        // from the first load.
        webView.addJavascriptInterface(new AndroidJs(this, inviteCode), "android");
        webView.loadUrl(Constant.INVITE_FRIENDS_CASH + Userutils.getUser_id());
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
}
