/*
 * Lists a merchant's sub-stores, showing each SubStoreBean's distance, name and address as given.
 * LoadMoreModule lets the caller append further pages.
 */
package com.nordador.kaminshenghuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MerchantbranchAdapter extends BaseQuickAdapter<YouhuiDetailBean.SubStoreBean, BaseViewHolder> implements LoadMoreModule{

    public MerchantbranchAdapter(int layoutResId, List<YouhuiDetailBean.SubStoreBean> data) {
        super(layoutResId, data);
    }

    public MerchantbranchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, YouhuiDetailBean.SubStoreBean subStoreBean) {
        // The distance is shown as the raw string from the bean, so any unit must already be part
        // of it.
        baseViewHolder.setText(R.id.tv_distance,subStoreBean.getDistance());
        baseViewHolder.setText(R.id.tv_merchant_name,subStoreBean.getSub_store_name());
        baseViewHolder.setText(R.id.tv_mer_addr,subStoreBean.getAddress());
    }
}
