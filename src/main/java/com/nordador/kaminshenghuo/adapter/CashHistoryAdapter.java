/*
 * Fills one withdrawal record row (提现历史): coin count, receiving account and name, creation time,
 * amount and a status label.
 */
package com.nordador.kaminshenghuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.CashRecord;

import java.util.List;

/**
 * 提现历史
 */
public class CashHistoryAdapter extends BaseQuickAdapter<CashRecord, BaseViewHolder> implements LoadMoreModule {

    public CashHistoryAdapter(int layoutResId, List<CashRecord> data) {
        super(layoutResId, data);
    }

    public CashHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CashRecord item) {
        // Raw values get unit suffixes: the coin count 卡币, the amount 元.
        holder.setText(R.id.tv_kabi, item.getKabi() + "卡币");
        holder.setText(R.id.tv_account, item.getReceiving_account());
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_money, item.getAmount() + "元");
        holder.setText(R.id.tv_account_name, item.getReceiving_name());

        // Status "F" shows 提现中 (in progress), "T" shows 提现成功 (succeeded), and any other value,
        // null included, shows 提现失败 (failed).
        if ("F".equals(item.getStatus())) {
            holder.setText(R.id.tv_result, "提现中");
        } else if ("T".equals(item.getStatus())) {
            holder.setText(R.id.tv_result, "提现成功");
        } else {
            holder.setText(R.id.tv_result, "提现失败");
        }

    }
}
