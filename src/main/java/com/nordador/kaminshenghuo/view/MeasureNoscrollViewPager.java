/*
 * ViewPager whose height follows the current page and whose swiping can be switched off.
 * resetHeight records which page counts as current and asks for layout. onMeasure then finds that
 * page's child, measures it with unbounded height and forces the pager to exactly that height.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

// 高度随当前页内容变化、可禁止滑动的ViewPager
public class MeasureNoscrollViewPager extends ViewPager {
    private boolean canScroll = true;
    private int current;

    public MeasureNoscrollViewPager(Context context) {
        super(context);
    }

    public MeasureNoscrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    // 切换页面后按该页内容重新测量高度
    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = currentChild();
        if (child != null) {
            // Unbounded height lets the child report its full content height, which becomes the
            // pager's exact height; with no child, the incoming spec is kept.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 当前页的子View：布局后按页面的横向位置找，布局前按添加顺序
    private View currentChild() {
        int count = getChildCount();
        if (count == 0) {
            return null;
        }
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (pageWidth > 0) {
            // Example: padding 0, page width 1080, margin 0 and current 2 give left 2160, and the
            // child laid out there wins with distance 0.
            int left = getPaddingLeft() + current * (pageWidth + getPageMargin());
            View found = null;
            int min = Integer.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                int d = Math.abs(child.getLeft() - left);
                if (d < min) {
                    min = d;
                    found = child;
                }
            }
            // A best match more than half a page away counts as not found and falls through to the
            // index lookup.
            if (min < pageWidth / 2) {
                return found;
            }
        }
        return current < count ? getChildAt(current) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, swipes are neither handled nor intercepted, so child views still receive
        // touches.
        return canScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }
}
