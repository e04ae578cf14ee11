/*
 * Builds a rectangle background in code with one fill color, a stroke and a single radius applied
 * to all four corners.
 */
package com.nordador.kaminshenghuo.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * 代码生成圆角描边背景
 */
public class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * @param fillColor   填充色
     * @param strokeWidth 描边宽度（px）
     * @param strokeColor 描边颜色
     * @param radius      圆角（px）
     */
    public static GradientDrawable createDrawable(int fillColor, int strokeWidth, int strokeColor, float radius) {
        // A new drawable is returned on each call, so views never share mutable drawable state
        // through it.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
