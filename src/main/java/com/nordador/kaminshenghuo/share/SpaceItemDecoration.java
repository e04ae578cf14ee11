/*
 * Adds fixed spacing around the items of a list. For a horizontal LinearLayoutManager, leftRight
 * separates the items and topBottom pads both sides; for any other manager the two roles swap. The
 * space between items sits on the leading side of each item, and includeEdge adds it before the
 * first item and after the last.
 */
package com.nordador.kaminshenghuo.share;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表间距：leftRight 为左右间距，topBottom 为上下间距；
 * includeEdge 为 true 时列表首尾两端也留间距，否则只留在项与项之间
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight;
    private final int topBottom;
    private final boolean includeEdge;

    public SpaceItemDecoration(int leftRight, int topBottom) {
        this(leftRight, topBottom, false);
    }

    public SpaceItemDecoration(int leftRight, int topBottom, boolean includeEdge) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An unbound view keeps the offsets it was given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean first = position == 0;
        boolean last = position == state.getItemCount() - 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any manager that is not a horizontal LinearLayoutManager takes the vertical branch.
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        if (horizontal) {
            outRect.top = topBottom;
            outRect.bottom = topBottom;
            outRect.left = first && !includeEdge ? 0 : leftRight;
            outRect.right = last && includeEdge ? leftRight : 0;
        } else {
            outRect.left = leftRight;
            outRect.right = leftRight;
            // With 3 items, topBottom 10 and includeEdge false, the tops are 0, 10, 10 and every
            // bottom is 0, giving 10 only between items; with includeEdge true the tops are 10,
            // 10, 10 and the last bottom is 10.
            outRect.top = first && !includeEdge ? 0 : topBottom;
            outRect.bottom = last && includeEdge ? topBottom : 0;
        }
    }
}
