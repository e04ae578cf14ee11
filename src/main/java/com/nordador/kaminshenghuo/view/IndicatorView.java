/*
 * Draws a row of equal dots centred in the view, one per page, with the current one in a highlight
 * colour. Callers set the count first and then update the current position as pages change.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// 分页圆点指示器
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize;
    private final int dotGap;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotSize = DensityUtils.dip2px(context, 6);
        dotGap = DensityUtils.dip2px(context, 6);
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        // Keeps the highlighted index inside the new range; a shrinking count moves it back to the
        // first dot.
        if (current >= count) {
            current = 0;
        }
        // Width depends on count, so a new layout pass is needed and not just a redraw.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int position) {
        this.current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + (count > 0 ? count * dotSize + (count - 1) * dotGap : 0);
        int height = getPaddingTop() + getPaddingBottom() + dotSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        // Example: count 3 with dot and gap both 18 px gives total 3*18+2*18=90, and dot i is
        // centred at left+i*36+9.
        float total = count * dotSize + (count - 1) * dotGap;
        float left = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        float r = dotSize / 2f;
        for (int i = 0; i < count; i++) {
            // A current value outside 0..count-1 matches no dot, so none is highlighted.
            paint.setColor(i == current ? Color.parseColor("#00A4EF") : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(left + i * (dotSize + dotGap) + r, cy, r, paint);
        }
    }
}
