/*
 * Adapter for WaimaiYouhuiBean rows that can cap how many rows the list reports, so a long list
 * can be shown collapsed to its first few entries.
 */
package com.nordador.kaminshenghuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.enety.WaimaiYouhuiBean;

import java.util.List;

public class Expandable3Adapter extends BaseQuickAdapter<WaimaiYouhuiBean, BaseViewHolder> {

    private boolean mIsShowOnlyCount = false;
    private int mCount = 3;

    public Expandable3Adapter(int layoutResId) {
        super(layoutResId);
    }


    public Expandable3Adapter(int layoutResId, List<WaimaiYouhuiBean> list) {
        super(layoutResId, list);

    }


    @Override
    protected void convert(BaseViewHolder holder, WaimaiYouhuiBean data) {
    }



    /**
     * 设置是不是只展示3层菜单
     */
    public void setShowOnlyThree(boolean isShowOnlyCount) {
        setShowOnlyCount(isShowOnlyCount, 3);
    }

    /**
     * 设置只展示多少层菜单
     */
    public void setShowOnlyCount(boolean isShowOnlyCount, int count) {
        mIsShowOnlyCount = isShowOnlyCount;
        mCount = count;
        // The whole list is refreshed because the row count may change in either direction.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The cap applies only when it is enabled and the data is longer than it: with a cap of 3
        // and 5 entries this returns 3, and with 2 entries it returns 2.
        return mIsShowOnlyCount && super.getItemCount() > mCount ? mCount : super.getItemCount();
    }

}
