// Stand-in for Alibaba Baichuan (not served by any registry): opening a Taobao page needs the Taobao app, which is
// not rebuilt here, so openByUrl reports failure (code -1, Taobao not installed) through the callback.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback tradeCallback) {
        // This stub always reports failure, unlike the Baichuan SDK, which opens the page.
        if (tradeCallback != null) {
            tradeCallback.onFailure(-1, "未安装手机淘宝");
        }
    }
}
