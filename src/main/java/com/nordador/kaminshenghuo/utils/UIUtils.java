/*
 * Reads the display width in pixels from the application context's resource display metrics.
 */
package com.nordador.kaminshenghuo.utils;

import com.nordador.kaminshenghuo.base.BaseApplication;

/**
 * 屏幕信息
 */
public class UIUtils {

    private UIUtils() {
    }

    public static int getScreenWidth() {
        return BaseApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
