// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a header told how far it is pulled and when refreshing starts and ends.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onFinish(RefreshLayout refreshLayout, boolean success);
}
