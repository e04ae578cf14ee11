/*
 * Web page screen for a banner link. The URL arrives as the bannerUrl intent extra, and initView
 * loads it into a WebView set up for JavaScript, DOM storage and zoom. Each page title replaces
 * the header text. Link clicks stay inside the same WebView, JavaScript alerts are confirmed
 * without a dialog, and the back key walks the WebView history before leaving. initView reads
 * bannerUrl, so getIntent must have run before it.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.utils.AppUtil;

public class BannerActivity extends BaseActivity {
    private WebView banner_webView;
    private String bannerUrl;
    private ImageView iv_back;
    private TextView tv_title;
    private static final String TAG = "BannerActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    protected void getIntent(Intent intent) {
        // getStringExtra returns null when the extra is absent.
        bannerUrl = intent.getStringExtra("bannerUrl");
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        banner_webView = (WebView) findViewById(R.id.banner_webView);
        // Without a URL nothing is loaded and the title is hidden, leaving a blank page where only
        // the back button works.
        if (AppUtil.isNotEmpty(bannerUrl)) {
            showHtml(bannerUrl);
            Log.i(TAG, "initView: " + bannerUrl);
        } else {
            tv_title.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Every getSettings() call returns the same WebSettings object as the local settings variable,
     * so the settings applied after loadUrl below change the same configuration.
     */
    private void showHtml(String url) {
        WebSettings settings = banner_webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE fetches each resource from the network rather than the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true); //允许使用js
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);


        // The clients are attached before loadUrl, so the first navigation and its title already
        // pass through them.
        banner_webView.setWebChromeClient(webChromeClient);
        banner_webView.setWebViewClient(webViewClient);
        banner_webView.loadUrl(url);
        // Caps the application cache at 1024 * 1024 * 8 = 8,388,608 bytes, which is 8 MB.
        banner_webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        //是否允许JS代码打开新的窗口
        banner_webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The value is a percentage, so the page first renders at 150 percent.
        banner_webView.setInitialScale(150);  //设置初始比例
        banner_webView.getSettings().setSupportZoom(true); //支持缩放
        banner_webView.getSettings().setBuiltInZoomControls(true);  //显示放大缩小按钮
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.i("banner_web", "拦截url:" + request);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                banner_webView.loadUrl(request.getUrl().toString());
            } else {
                banner_webView.loadUrl(request.toString());
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("", "");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("", "");
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            Log.e("", "");
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {  //获取网页标题
            super.onReceivedTitle(view, title);
            Log.i("banner_web", "网页标题:" + title);
            tv_title.setText(title);
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (banner_webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            banner_webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // removeAllViews detaches the WebView's children, and destroy frees its internal
        // resources. banner_webView must not be used after this.
        super.onDestroy();
        banner_webView.removeAllViews();
        banner_webView.destroy();
    }


}
