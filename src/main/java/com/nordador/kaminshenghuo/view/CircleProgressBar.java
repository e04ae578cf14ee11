/*
 * Draws a grey full ring with a coloured arc from 12 o'clock and the percentage in the middle.
 * mProgress climbs by one step toward mTargetProgress in each onDraw, with a redraw scheduled
 * every 10 ms, so setmTargetProgress animates upward. setColorType picks one of three colours.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// 圆环进度条：从当前进度逐步走到目标进度，中间显示百分比
public class CircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    /**
     * The default matches colour type 1.
     */
    private int progressColor = Color.parseColor("#00A4EF");
    /**
     * mProgress is the value currently drawn and mTargetProgress the value it animates toward;
     * both stay within 0..100.
     */
    private int mProgress;
    private int mTargetProgress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = DensityUtils.dip2px(context, 6);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    // 1 身份, 2 消费, 3 履约：各用一种颜色
    public void setColorType(int colorType) {
        switch (colorType) {
            case 1:
                progressColor = Color.parseColor("#00A4EF");
                break;
            case 2:
                progressColor = Color.parseColor("#FF9B2F");
                break;
            case 3:
                progressColor = Color.parseColor("#39C785");
                break;
            // Unknown types keep the current colour.
            default:
                break;
        }
        invalidate();
    }

    public void setmTargetProgress(int targetProgress) {
        // Clamped to 0..100. Raising the target animates upward one step per frame, for example 0
        // to 80 in 80 steps of at least 10 ms; lowering it below the drawn value jumps down at
        // once.
        this.mTargetProgress = Math.max(0, Math.min(targetProgress, 100));
        if (mProgress > mTargetProgress) {
            mProgress = mTargetProgress;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float half = strokeWidth / 2;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);

        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(progressColor);
        // -90° starts at 12 o'clock; progress 25 sweeps 90°.
        canvas.drawArc(oval, -90, 360f * mProgress / 100, false, ringPaint);

        textPaint.setColor(progressColor);
        // Text is a fifth of the ring's side, for example 40px for a 200px side.
        textPaint.setTextSize(size / 5);
        // Ascent is negative and descent positive, so subtracting half their sum puts the text's
        // vertical middle on the ring's centre.
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(mProgress + "%", oval.centerX(), y, textPaint);

        // 逐帧走向目标进度
        if (mProgress < mTargetProgress) {
            // The step happens only while the view is being drawn, so the animation advances only
            // as frames are drawn.
            mProgress++;
            postInvalidateDelayed(10);
        }
    }
}
