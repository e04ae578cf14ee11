/*
 * Binds each nearby branch row by writing only the bean's name into tv_name; the caller supplies
 * the layout, which must contain that view.
 */
package com.nordador.kaminshenghuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.NearBankBean;

/**
 * 附近营业厅列表
 */
public class BankNearAdapter extends BaseQuickAdapter<NearBankBean, BaseViewHolder> implements LoadMoreModule {

    public BankNearAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, NearBankBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
