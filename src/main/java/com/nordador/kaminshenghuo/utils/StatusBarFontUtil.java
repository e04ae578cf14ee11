/*
 * Gives an activity a white status bar with dark icons and text.
 */
package com.nordador.kaminshenghuo.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与字体颜色
 */
public class StatusBarFontUtil {

    private StatusBarFontUtil() {
    }

    /**
     * 白色状态栏 + 深色字体
     */
    public static void setWhiteStatusBarColor(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar would ignore the color set below, so that flag is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window must draw system bar backgrounds, or setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // The light-status-bar flag exists from API 23 (M); below it the icons stay light on the
        // white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // OR-ing keeps the flags already set on the decor view and adds only the dark-icon
            // flag.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
