/*
 * Renders a view, even one that is not attached to a window, into an ARGB_8888 bitmap by
 * measuring, laying out and drawing it at a fixed size.
 */
package com.nordador.kaminshenghuo.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 把 View 画成图片
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * 按给定宽高测量、布局（可用于未显示的 View）并绘制成 Bitmap
     */
    public static Bitmap createBitmap(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the view's layout params say, so a detached
        // view still gets real dimensions.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Bitmap.createBitmap throws on zero width or height, so a 0×0 view still yields a 1×1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
