/*
 * Shows a horizontal progress bar with its percentage drawn in red at the progress point. The
 * constructor forces the platform's horizontal style and 10sp text; onMeasure grows the height to
 * fit that text, and onDraw centres the label on the filled edge, kept inside the padding.
 */
package com.nordador.kaminshenghuo.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

// 横向进度条，在进度处显示百分比数字
public class NumberProgressBar extends ProgressBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        textPaint.setColor(Color.parseColor("#FF4B4B"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The label needs its ascent-to-descent span rounded up plus vertical padding; an EXACTLY
        // height from the parent is kept even when smaller.
        int textHeight = (int) Math.ceil(textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getMeasuredHeight() < textHeight) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize(textHeight, heightMeasureSpec));
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A max of 0 gives ratio 0 instead of dividing by zero.
        float ratio = getMax() > 0 ? (float) getProgress() / getMax() : 0;
        String text = Math.round(ratio * 100) + "%";
        float textWidth = textPaint.measureText(text);
        int barWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + barWidth * ratio - textWidth / 2;
        // At 0% the centred label would start half its width left of the bar, so it is held at the
        // left padding, and near 100% it stops at the right padding.
        x = Math.max(getPaddingLeft(), Math.min(x, getWidth() - getPaddingRight() - textWidth));
        // ascent is negative, so this moves the baseline down until the glyph box is centred
        // vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, x, y, textPaint);
    }
}
