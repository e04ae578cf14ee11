// Stand-in for SmartRefreshLayout 1.x (not served by any registry): pulling the content down past the header's height calls the refresh listeners; finishRefresh() puts it back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnMultiPurposeListener multiPurposeListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (refreshing) {
            refreshing = false;
            View header = getHeaderView();
            if (header != null) {
                ((RefreshHeader) header).onFinish(this, success);
            }
            // The content snaps back at once with no animation, unlike the library, which animates
            // the header closed.
            moveTo(0, false);
        }
        return this;
    }

    private View getHeaderView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof RefreshHeader)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int getHeaderHeight() {
        View header = getHeaderView();
        int height = header == null ? 0 : header.getHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    // header sits just above the content and comes down with it
    private void applyOffset() {
        View content = getContentView();
        View header = getHeaderView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.setTranslationY(offset - header.getHeight());
        }
    }

    private void moveTo(int newOffset, boolean isDragging) {
        offset = newOffset;
        applyOffset();
        View header = getHeaderView();
        int height = getHeaderHeight();
        float percent = offset * 1f / height;
        if (header != null) {
            ((RefreshHeader) header).onMoving(isDragging, percent, offset, height, height * 2);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderMoving((RefreshHeader) header, isDragging, percent, offset, height, height * 2);
        }
    }

    private boolean canPullDown(float dy) {
        View content = getContentView();
        return !refreshing && dy > touchSlop && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPullDown(ev.getY() - downY)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && canPullDown(dy)) {
                    dragging = true;
                }
                if (dragging) {
                    // The pull is simply halved with no upper limit, unlike the library, which
                    // damps the drag toward a maximum drag height.
                    moveTo((int) Math.max(0, dy / 2), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= getHeaderHeight()) {
                        startRefresh();
                    } else {
                        moveTo(0, false);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        refreshing = true;
        int height = getHeaderHeight();
        // Jumps straight to header height, where the library animates the header into place.
        moveTo(height, false);
        View header = getHeaderView();
        if (header != null) {
            ((RefreshHeader) header).onStartAnimator(this, height, height * 2);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
    }
}
