/*
 * Bridge object that a web page calls to open an image viewer: openImage splits the
 * comma-separated URL string it receives and starts ImageShowActivity with that list under
 * "infos".
 */
package com.nordador.kaminshenghuo.share;

import android.content.Context;
import android.content.Intent;

import com.nordador.kaminshenghuo.ui.webview.ImageShowActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 网页图片点击的 JS 接口（注入名 imagelistner）：页面传来逗号分隔的图片地址，打开大图浏览
 */
public class JavascriptInterface {
    /**
     * Used to start the viewer; it may be a non-activity context, which is why the new-task flag
     * is set.
     */
    private Context context;

    public JavascriptInterface(Context context) {
        this.context = context;
    }

    /**
     * Only methods carrying this annotation can be called from page script.
     */
    @android.webkit.JavascriptInterface
    public void openImage(String img) {
        //拿到的图片url集合（末尾的逗号 split 时会被丢掉）
        ArrayList<String> infos = new ArrayList<>(Arrays.asList(img.split(",")));
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putStringArrayListExtra("infos", infos);
        // Required when starting an activity from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
