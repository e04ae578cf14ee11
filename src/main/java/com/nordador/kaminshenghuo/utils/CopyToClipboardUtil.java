/*
 * Puts plain text on the system clipboard and does nothing when the clipboard service is
 * unavailable.
 */
package com.nordador.kaminshenghuo.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制到剪贴板
 */
public class CopyToClipboardUtil {

    private CopyToClipboardUtil() {
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // "text" is the clip's label, not its content.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
