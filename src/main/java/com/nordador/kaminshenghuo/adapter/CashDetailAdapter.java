/*
 * Shows coin history (卡币明细) entries grouped by month: each row shows day, remarks, balance and a
 * signed amount, and a year-month header appears only on the first row of each month. convert
 * looks up the previous data item through getData and compares month keys, so entries of one month
 * must be adjacent in the list for a single header to appear per month.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.KabiBill;

import java.util.List;

/**
 * 卡币明细
 */
public class CashDetailAdapter extends BaseQuickAdapter<KabiBill, BaseViewHolder> implements LoadMoreModule {

    private String lastTime = "";
    private Context mContext;

    public CashDetailAdapter(int layoutResId, List<KabiBill> data) {
        super(layoutResId, data);
    }

    public CashDetailAdapter(Context mContext) {
        super(R.layout.item_cash_balance_detail);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, KabiBill item) {

        // create_time needs a date part before the first space that splits on "-" into at least
        // year, month and day; with fewer parts the indexing below throws.
        String create_time = item.getCreate_time();
        String s = create_time.split(" ")[0];
        String[] split = s.split("-");
        String year = split[0];
        String month = split[1];
        String day = split[2];
        // Year and month text concatenated form the month key, the same key monthKey builds.
        String str = year + month;
        String type = item.getType();
        String amount = item.getAmount();
        String balance = item.getBalance();
        String remarks = item.getRemarks();

        int adapterPosition = holder.getAdapterPosition();
        getData();

        holder.setText(R.id.tv_top_date, String.format("%s年%s月", year, month))
                .setText(R.id.tv_left_date, day + "日")
                .setText(R.id.tv_remarks, remarks)
                .setText(R.id.tv_balance, balance);

        // Only type "INCOME" gets "+"; any other value, null included, gets "-" before the amount
        // string as given.
        if ("INCOME".equals(type)) {
            holder.setText(R.id.tv_num, "+" + amount);
        } else {
            holder.setText(R.id.tv_num, "-" + amount);
        }

        // Subtracting the header count turns the adapter position into an index in getData();
        // index 0, and -1 for an unknown position with no headers, both show the month header.
        int dataPosition = adapterPosition - getHeaderLayoutCount();
        if (dataPosition <= 0) {
            holder.setGone(R.id.tv_top_date, false);
        } else if (str.equals(monthKey(getData().get(dataPosition - 1)))){
            holder.setGone(R.id.tv_top_date, true);
        } else {
            holder.setGone(R.id.tv_top_date, false);
        }
        this.lastTime = str;
    }

    /**
     * Rebuilds the year-plus-month key from another entry's create_time, with the same format
     * needs as convert.
     */
    private String monthKey(KabiBill bill) {
        String[] parts = bill.getCreate_time().split(" ")[0].split("-");
        return parts[0] + parts[1];
    }
}
