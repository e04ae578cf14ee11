/*
 * Shifts a view down by the system status bar height, for screens that draw under the status bar.
 * setMargin reads the height through getStatusBarHeight and adds it to the view's current top
 * margin.
 */
package com.nordador.kaminshenghuo.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 沉浸式状态栏下让标题栏让出状态栏高度
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 给 view 的上边距加上状态栏高度
     */
    public static void setMargin(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only margin-capable layout params are changed; other types leave the view as it is. Each
        // call adds the height again, so two calls on one view shift it twice.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(context);
            view.setLayoutParams(lp);
        }
    }

    private static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name; an id of 0 means the resource is absent, and the
        // height then falls back to 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
