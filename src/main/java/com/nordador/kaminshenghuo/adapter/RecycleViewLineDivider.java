/*
 * Draws a thin separator between RecyclerView items, using the theme's listDivider drawable, a
 * given drawable resource, or a solid paint colour. The constructors pick the source and the
 * thickness. getItemOffsets reserves mDividerHeight pixels below every item, and onDraw paints
 * into that gap for each visible child except the last. An optional Rect insets the line from the
 * left and right edges.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//原理就是重写getItemOffsets(),onDraw()方法。
public class RecycleViewLineDivider extends RecyclerView.ItemDecoration {
    /**
     * Non-null only after the colour constructor, which also loads the theme drawable, so both can
     * be drawn over the same rect.
     */
    private Paint mPaint;
    /**
     * Loaded from android.R.attr.listDivider by every constructor and replaced by the drawableId
     * constructor; if it is null, only the paint, if any, is drawn.
     */
    private Drawable mDivider;
    /**
     * Pixels reserved below each item and used as the painted thickness; the drawableId
     * constructor takes the drawable's intrinsic height and the colour constructor takes the given
     * value.
     */
    private int mDividerHeight = 1;//分割线高度，默认1px
    private int mOrientation;//列表的方向：LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Optional insets, of which only left and right are read; null means the line spans the full
     * padded width.
     */
    private Rect mRect;

    public RecycleViewLineDivider(Context context, int orientation) {
        // Any value other than the two LinearLayoutManager constants is rejected before the theme
        // is read.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        // Index 0 matches the one-element ATTRS array, and the TypedArray is recycled once that
        // single drawable is read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public RecycleViewLineDivider(Context context, int orientation, Rect rect) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        mRect = rect;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public RecycleViewLineDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // The thickness follows the drawable, so a 2px-high shape reserves and paints a 2px gap.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    //直接设置颜色
    public RecycleViewLineDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Delegating first loads the theme drawable, so mDivider can still be non-null alongside
        // the paint.
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    //获取分隔线尺寸
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom edge gets space, so every item, including the last, is followed by an
        // mDividerHeight gap.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    //绘制分隔线
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    //绘制横向 item 分割线
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // With width 1080, no padding, and rect.left and rect.right both 30, this gives left 30
        // and right 1050.
        final int left = parent.getPaddingLeft() + (mRect == null ? 0 : mRect.left);
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - (mRect == null ? 0 : mRect.right);
        final int childSize = parent.getChildCount();
        // The loop stops at childSize - 1, so the last laid-out child gets no line; 5 visible
        // children get 4 lines.
        for (int i = 0; i < childSize - 1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin and spans mDividerHeight, filling
            // the gap reserved by getItemOffsets.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    //绘制纵向 item 分割线
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
