/*
 * WebView that loads each clicked link inside itself and reports every scroll as a delta to an
 * optional onScrollChangeCallback. Screens register the callback with setScrollChangeCallback and
 * react to the dx and dy passed to onScroll.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {

    private ProgressBar mProgressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // webViewClient is a field initializer. Java runs it after super() returns and before this
        // line, so the field is not null here.
        setWebViewClient(webViewClient);
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                loadUrl(request.getUrl().toString());
            } else {
                loadUrl(request.toString());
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






    private onScrollChangeCallback callback;
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null!=callback){
            callback.onScroll(l-oldl,t-oldt);
        }
    }

    public interface onScrollChangeCallback{
        void onScroll(int dx,int dy);
    }

    public onScrollChangeCallback getOnScrollChangeCallback() {
        return callback;
    }

    /**
     * Replaces any earlier callback; passing null stops the reports.
     */
    public void setScrollChangeCallback(onScrollChangeCallback callback){
        this.callback=callback;
    }
}
