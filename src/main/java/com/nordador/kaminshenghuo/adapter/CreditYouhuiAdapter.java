/*
 * Lists credit card offers (信用卡优惠): a round bank logo, the bank name and offer title with "- -"
 * placeholders, and a tv_today view toggled by the IsTodayHas flag.
 */
package com.nordador.kaminshenghuo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

/**
 * 信用卡优惠
 */
public class CreditYouhuiAdapter extends BaseQuickAdapter<StoreMainBean.PreferListBean, BaseViewHolder> implements LoadMoreModule {

    public CreditYouhuiAdapter(int layoutResId, List<StoreMainBean.PreferListBean> data) {
        super(layoutResId, data);
    }

    public CreditYouhuiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreMainBean.PreferListBean item) {
        ImageView iv_card_icon = holder.getView(R.id.iv_bank_logo);

        String bank_name = item.getBank_name();
        String prefer_title = item.getPrefer_title();
        String today_flag = item.getIsTodayHas();
        String bank_logo = item.getBank_logo();


        // Loaded as a circle through GlideUtils with the base adapter's getContext.
        GlideUtils.loadCircleImage(getContext(), iv_card_icon, bank_logo);
        // When AppUtil.isNotEmpty rejects the value, "- -" is shown, so every bind sets the text
        // and a recycled row never keeps an earlier bank name.
        if (AppUtil.isNotEmpty(bank_name)) {
            holder.setText(R.id.tv_bankName, bank_name);
        } else {
            holder.setText(R.id.tv_bankName, "- -");
        }
        // The offer title follows the same placeholder rule as the bank name.
        if (AppUtil.isNotEmpty(prefer_title)) {
            holder.setText(R.id.tv_actionName, prefer_title);
        } else {
            holder.setText(R.id.tv_actionName, "- -");
        }
        // "Y" makes tv_today invisible while keeping its space; any other value, null included,
        // shows it.
        if ("Y".equals(today_flag)) {
            holder.setVisible(R.id.tv_today, false);
        } else {
            holder.setVisible(R.id.tv_today, true);
        }
    }
}
