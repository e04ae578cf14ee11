/*
 * Shows one article in an embedded WebView. The article id comes from the launching Intent, and
 * onCreate uses it to ask the server for the article's title and URL. The reply is handled on the
 * main thread: it sets a shortened title and then calls showHtml, which configures the WebView,
 * attaches the two clients below and loads the URL. From then on, the back key walks the WebView's
 * own history before leaving, and onDestroy detaches and destroys the WebView.
 */
package com.nordador.kaminshenghuo.ui.find.delicate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.enety.request.IdintRequest;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DelicateArticleActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Article id sent to the server; getIntent fills it from the "id" extra, and it stays 0 when
     * that extra is absent.
     */
    private int id;

    /**
     * Keeps every navigation inside this WebView and refuses pages whose certificate fails
     * validation.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时拒绝加载
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("", "");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("", "");
        }

        //URL拦截(接替)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.i("ansen", "拦截url:" + request);
    /*
     * 1，如果返回false:代表此次请求由WebView来处理.
     * 2，如果返回true:代表此次请求已处理,WebView将不会处理
     * */

            if (Build.VERSION.SDK_INT >= 21) {
                // Reloads the clicked link in the same view, so links never open an outside
                // browser and each one is added to this WebView's back history.
                webView.loadUrl(request.getUrl().toString());
            } else {
                webView.loadUrl(request.toString());
            }

            return true;
        }
    };

    /**
     * Logs the page title and answers JavaScript alerts itself.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("ansen", "网页标题:" + title);

        }

        //Progress发生变化的时候回调
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.e("", "");
        }


        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirms the alert at once; returning true means no dialog is shown and the page
            // script carries on as if the user had pressed OK.
            result.confirm();
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delicate;
    }

    @Override
    protected void getIntent(Intent intent) {
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // webView is used straight away, so it must already be bound by the time super.onCreate
        // returns.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Sends the id held at this point, runs the request on the io scheduler, delivers results
        // on the main thread, and ties the subscription to the activity lifecycle.
        RetrofitUtils.getHttpService().findArticleById(new IdintRequest(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaseResp<ArticleDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResp<ArticleDetail> resp) {
                        ArticleDetail data = resp.getData();
                        String title = data.getTitle();
                        // Titles longer than 10 characters are cut to their first 10 with "..."
                        // added; for example, a 14-character title becomes 13 characters, while a
                        // title of exactly 10 is shown unchanged.
                        if(title.length()>10){
                            tvTitle.setText(String.format("%s...", title.substring(0,10)));
                        }else {
                            tvTitle.setText(title);
                        }
                        // The page is loaded only after a successful reply, so the WebView stays
                        // blank until the data arrives.
                        showHtml(data.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    //webview展示网页
    private void showHtml(String url) {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        // Each load fetches fresh content instead of reusing the HTTP cache, while DOM storage and
        // JavaScript stay enabled so the page's scripts can run.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);

        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());

        settings.setAppCacheEnabled(true);

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        webView.loadUrl(url);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //改写物理返回键的逻辑
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();//返回上个页面
            return true;
        }
        // When there is no page history, the key falls through to the normal activity handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        if (webView != null) {

            // The WebView is removed from its parent before destroy(), because the platform
            // requires it to be detached from the view hierarchy first.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Cleanup runs before super.onDestroy so the view is still available while it is torn
        // down.
        super.onDestroy();
    }
}
