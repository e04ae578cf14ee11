/*
 * WebView for article pages that makes every image clickable. After each page finishes loading,
 * MyWebViewClient injects a script that collects all img sources and gives each image a click
 * handler. That handler calls the Java object registered under the JavaScript name "imagelistner".
 * JavaScript is enabled in the constructor and again at every page start and finish.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordador.kaminshenghuo.share.JavascriptInterface;

public class PhotoArticleWebview extends WebView {
    private static final String TAG = PhotoArticleWebview.class.getSimpleName();

    public PhotoArticleWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings wSet = getSettings();
        // JavaScript must be on for the injected image script and the Java bridge to work at all.
        wSet.setJavaScriptEnabled(true);

        setWebViewClient(new MyWebViewClient());
        // Lays the content out in a single column with zoom fully off, so articles fit the screen
        // width.
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wSet.setSupportZoom(false); //支持缩放 false
        wSet.setBuiltInZoomControls(false);


        // The name "imagelistner" must match the identifier used inside the script in
        // addImageClickListner.
        addJavascriptInterface(new JavascriptInterface(context), "imagelistner");
    }



    /**
     * Builds imgurl as every image src followed by a comma: images a.jpg and b.jpg give
     * "a.jpg,b.jpg,". Every image's onclick passes that whole list, not just its own src. Only
     * called from onPageFinished, when the img elements exist.
     */
    private void addImageClickListner() {
        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数
        //在还是执行的时候调用本地接口传递url过去
          loadUrl("javascript:(function(){" +
                 "var objs = document.getElementsByTagName(\"img\");" +
                "var imgurl=''; " +
                 "for(var i=0;i<objs.length;i++)  " +
                 "{" +
                 "imgurl+=objs[i].src+',';    " +
                 "objs[i].onclick=function()  " +
                "    {  " +
                "        imagelistner.openImage(imgurl);  " +
                "    }  " +
                "}" +
                "})()");
    }
    private class MyWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Leaves navigation to the default WebViewClient behaviour.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Called after super so the script runs against the fully loaded document.
            addImageClickListner();//在页面加载完成时，让图片具有点击响应
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


}
