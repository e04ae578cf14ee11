/*
 * Lists saved receipt accounts, putting each ReceiptAccount's account into tv_add_account and its
 * name into tv_cash_zhifubao. The row layout comes from the caller, and LoadMoreModule enables
 * paged loading.
 */
package com.nordador.kaminshenghuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ManageAccountAdapter extends BaseQuickAdapter<ReceiptAccount, BaseViewHolder> implements LoadMoreModule {

    public ManageAccountAdapter(int layoutResId, List<ReceiptAccount> data) {
        super(layoutResId, data);
    }

    /**
     * With no initial data the list starts empty until data is set or added.
     */
    public ManageAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ReceiptAccount item) {
        helper.setText(R.id.tv_add_account, item.getReceipt_account());
        helper.setText(R.id.tv_cash_zhifubao, item.getReceipt_name());
    }
}
