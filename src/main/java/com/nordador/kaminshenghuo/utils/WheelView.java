/*
 * A ScrollView holding one vertical LinearLayout of equal-height TextViews. setItems pads the
 * list, builds the rows and sizes the wheel to displayItemCount rows. While scrolling,
 * onScrollChanged recolours the row nearest the middle. On finger lift, scrollerTask polls the
 * scroll position every 50 ms until it stops changing, snaps to the nearest row and reports the
 * selection. setOffset has to be called before setItems, because the padding and height come from
 * offset at that moment.
 */
package com.nordador.kaminshenghuo.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直滚动的文字列表，停止滚动时对齐到最近一项并回调选中项。
 * 列表首尾各补 offset 个空项，回调的 selectedIndex 含这 offset 个空项。
 */
public class WheelView extends ScrollView {

    /**
     * 选中回调
     */
    public static class OnWheelViewListener {
        /**
         * An empty default body; callers subclass and override it.
         */
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#BBBBBB");
    /**
     * Polling interval in milliseconds for detecting that a fling has ended.
     */
    private static final int CHECK_DELAY = 50;

    /**
     * The single child required by ScrollView; its child index matches the index in items.
     */
    private LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * Number of blank rows padded at each end, and of rows shown above and below the selection;
     * the default is 1.
     */
    private int offset = 1;
    private int displayItemCount;
    /**
     * Index into items, padding included; with offset 1, the default of 1 is the first real item.
     */
    private int selectedIndex = 1;
    /**
     * Height of one row, measured once from the first created row; while it is 0 the selection and
     * recolour logic returns early.
     */
    private int itemHeight;
    /**
     * Scroll position from the previous poll; an unchanged value means the scroll has come to
     * rest.
     */
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            // Still moving, for example during a fling, so the check is rescheduled.
            if (lastScrollY != newY) {
                lastScrollY = newY;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            if (itemHeight == 0) {
                return;
            }
            // Row k sits at scroll y k·itemHeight and shows items[k + offset] in the middle.
            // Example with itemHeight 60 and offset 1: y 130 gives remainder 10, which is at most
            // 30, so the wheel scrolls back to 120 and selects 3; y 100 gives remainder 40, so it
            // scrolls forward to 120 and also selects 3.
            final int remainder = lastScrollY % itemHeight;
            final int divided = lastScrollY / itemHeight;
            if (remainder == 0) {
                // Already aligned, so no scroll is needed and only the callback runs.
                selectedIndex = divided + offset;
                onSelectedCallBack();
            } else if (remainder > itemHeight / 2) {
                selectedIndex = divided + offset + 1;
                smoothScrollTo(0, lastScrollY - remainder + itemHeight);
                onSelectedCallBack();
            } else {
                selectedIndex = divided + offset;
                smoothScrollTo(0, lastScrollY - remainder);
                onSelectedCallBack();
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    /**
     * 选中项上下各显示几项
     */
    public void setOffset(int offset) {
        // Has no effect on rows that are already built; call it before setItems.
        this.offset = offset;
    }

    /**
     * Example with offset 1 and list [a, b]: items becomes ["", a, b, ""] and three rows are
     * visible. A null list gives only padding rows, and the final refresh highlights
     * items[offset].
     */
    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        // Has to be set before the first createView, which sizes the wheel from it.
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        refreshItemView(0);
    }

    /**
     * 选中第 position 项（不含补位空项）
     */
    public void setSeletion(final int position) {
        // position excludes padding, while selectedIndex includes it. The scroll is posted so it
        // runs after layout. The listener is not called here; only touch-driven snapping calls it.
        selectedIndex = position + offset;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, position * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = DisplayUtil.dip2px(getContext(), 12);
        tv.setPadding(padding, padding, padding, padding);
        // Only the first row is measured, and every row is assumed to share its height, since all
        // of them use one text size, single line and the same padding. The wheel height becomes
        // itemHeight × displayItemCount, for example 3 rows when offset is 1.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            // Existing layout params keep their type and only the height is replaced.
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                lp.height = itemHeight * displayItemCount;
                setLayoutParams(lp);
            } else {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * displayItemCount));
            }
        }
        return tv;
    }

    private void refreshItemView(int y) {
        if (itemHeight == 0) {
            return;
        }
        // Uses the same round-past-half rule as the snapping, so the highlighted row matches the
        // row the wheel will settle on.
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        if (remainder > itemHeight / 2) {
            position++;
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs on every scroll change, including smoothScrollTo animations, so the highlight
        // follows the motion.
        refreshItemView(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The lift position seeds the first comparison, and earlier pending checks are removed
            // so only one polling chain runs.
            lastScrollY = getScrollY();
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, CHECK_DELAY);
        }
        // super still handles the event, so dragging and flinging keep working.
        return super.onTouchEvent(ev);
    }

    private void onSelectedCallBack() {
        // Skips the callback when there is no listener or the index falls outside items.
        if (onWheelViewListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }
}
