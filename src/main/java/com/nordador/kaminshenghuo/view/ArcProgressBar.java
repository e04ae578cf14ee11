/*
 * Draws a 270° progress arc with a 90° gap at the bottom: a faint white track and a solid white
 * fill proportional to progress from 0 to 100. setProgress clamps the value and redraws, and
 * restart sets it to 0.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// 270度圆弧进度条（0-100）
public class ArcProgressBar extends View {
    /**
     * Canvas angles run clockwise from 3 o'clock, so 135° is lower left; sweeping 270° ends at
     * 45°, lower right.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private int progress;

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width, 8dp in pixels, is used both for the paint and for insetting the arc.
        strokeWidth = DensityUtils.dip2px(context, 8);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // Values are clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    // 进度归零重新开始
    public void restart() {
        setProgress(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc fits a square whose side is the smaller padded dimension, centred in the other
        // dimension.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float half = strokeWidth / 2;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Inset by half the stroke so the thick line stays inside the square; for a 200px view
        // with no padding and an 8px stroke the oval spans 4 to 196.
        oval.set(left + half, top + half, left + size - half, top + size - half);

        arcPaint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        arcPaint.setColor(Color.WHITE);
        // Float arithmetic avoids truncation: progress 50 sweeps 135°, and 0 draws nothing
        // visible.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / 100, false, arcPaint);
    }
}
