/*
 * Shows the user service agreement page in a WebView with a back button.
 */
package com.nordador.kaminshenghuo.ui.my;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.share.Constant;

/**
 * 用户服务协议（注册页打开）
 */
public class ClientServiceActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_service;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("用户服务协议");
        webView = findViewById(R.id.webView);
        // Setting a WebViewClient keeps link taps inside this WebView instead of handing them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The address is a plain concatenation of Constant.html_api and Constant.html_register, so
        // any separator must be part of those values.
        webView.loadUrl(Constant.html_api + Constant.html_register);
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
