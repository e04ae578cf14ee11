/*
 * Binds loan products into item_loan_list rows with title, bank, amount, annual rate, limit and
 * bank logo, plus a horizontal strip of tag chips. Each bind builds a new inner adapter for the
 * row's rcv_label and hands it the item's tab strings, so a recycled row's nested list is fully
 * replaced.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class LoanFeatureAdapter extends BaseQuickAdapter<LoanDetail, BaseViewHolder> implements LoadMoreModule {
    /**
     * Only the Context constructor sets this, and it is used for the logo load and the nested
     * layout manager.
     */
    private Context mContext;

    public LoanFeatureAdapter(int layoutResId, List<LoanDetail> data) {
        super(layoutResId, data);
    }

    public LoanFeatureAdapter(Context context) {
        super(R.layout.item_loan_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanDetail item) {
        ImageView iv_bank_logo = helper.getView(R.id.iv_bank_logo);
        RecyclerView rcv_label = helper.getView(R.id.rcv_label);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_bank, item.getBank())
                .setText(R.id.tv_money, item.getMoney()).setText(R.id.tv_loan_nianhua, item.getNianhua())
                .setText(R.id.tv_loan_limit, item.getLimit());

        GlideUtils.loadImage(mContext, iv_bank_logo, item.getBank_img());

        List<String> tabs = item.getTabs();
        // The layout manager and the inner adapter are both replaced on every bind instead of
        // being reused, so the chips always belong to the current item.
        rcv_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_loan_label) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_label, item);
            }
        };
        rcv_label.setAdapter(baseQuickAdapter);
        // Each tab string becomes one item_loan_label chip, with its text placed in tv_label.
        baseQuickAdapter.setNewData(tabs);
    }
}
