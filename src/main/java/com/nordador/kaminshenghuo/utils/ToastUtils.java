/*
 * Shows toasts from any thread, one at a time. show drops empty text, runs showOnMain directly on
 * the main thread, and otherwise posts it to a main-looper Handler. showOnMain cancels the
 * previous toast before making a new one with the application context from BaseApplication, so
 * rapid calls replace each other instead of queuing.
 */
package com.nordador.kaminshenghuo.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.nordador.kaminshenghuo.base.BaseApplication;

/**
 * Toast 工具，可在任意线程调用
 */
public class ToastUtils {

    /**
     * Created when the class loads and bound to the main looper, so posted work always runs on the
     * UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * The last toast shown; it is only read and written inside showOnMain, which always runs on
     * the main thread.
     */
    private static Toast toast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence msg, final int duration) {
        // Null or empty messages are ignored.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnMain(msg, duration);
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    showOnMain(msg, duration);
                }
            });
        }
    }

    private static void showOnMain(CharSequence msg, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(BaseApplication.getContext(), msg, duration);
        toast.show();
    }
}
