/*
 * Binds bank points-exchange rows, writing the name, starting points, frequency and value into
 * four text views through one chained call. Only the Context constructor sets the stored context.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.IntegralExchangeDetailListBean;

import java.util.List;

public class IntegralBankDetailAdapter extends BaseQuickAdapter<IntegralExchangeDetailListBean, BaseViewHolder> implements LoadMoreModule {


    private Context context;

    public IntegralBankDetailAdapter(int layoutResId, List<IntegralExchangeDetailListBean> data) {
        super(layoutResId, data);
    }

    public IntegralBankDetailAdapter(Context context) {
        super(R.layout.item_integral_bank_detail);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralExchangeDetailListBean item) {
        helper.setText(R.id.tv_title,item.getName())
        .setText(R.id.tv_qidui,item.getIntegral())
        .setText(R.id.tv_cishu,item.getFrequency())
        .setText(R.id.tv_jiazhi,item.getIntegralValue());
    }
}
