/*
 * Draws five stars in a row, grey underneath and gold over them up to the rating, with one star
 * partly gold for a fractional rating. setRating clamps the value and redraws; onMeasure sizes
 * five stars and four gaps plus padding; onDraw rebuilds one shared path for each star slot.
 */
package com.nordador.kaminshenghuo.view.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.nordador.kaminshenghuo.view.DensityUtils;

// 星级评分显示（5颗星，支持小数部分）
public class BaseRatingBar extends View {
    private static final int NUM_STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starPadding;
    private float rating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = DensityUtils.dip2px(context, 12);
        starPadding = DensityUtils.dip2px(context, 2);
    }

    public void setRating(float rating) {
        // Clamped to 0–5, so 7 shows five gold stars and -1 shows none.
        this.rating = Math.max(0, Math.min(rating, NUM_STARS));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, starSize 36 and starPadding 6 give 5·36 + 4·6 = 204, plus horizontal
        // padding.
        int width = getPaddingLeft() + getPaddingRight() + NUM_STARS * starSize + (NUM_STARS - 1) * starPadding;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            buildStar(left, top);
            paint.setColor(Color.parseColor("#E5E5E5"));
            canvas.drawPath(starPath, paint);
            // Rating 3.4 gives fills 1, 1, 1, 0.4, 0; the clip keeps only the left 40% of the
            // fourth star when it is repainted gold.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                // save/restore confines the clip to this star so the following stars are not cut
                // off.
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    // 以(left, top)为左上角、边长starSize的正方形内的五角星
    private void buildStar(float left, float top) {
        // The path is shared by all stars, so it is cleared before each new outline.
        starPath.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points 36° apart starting straight up, alternating outer and inner radius; y is
            // subtracted because canvas y grows downward.
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
