/*
 * Renders recharge options (StraightRechargeDetailBean.ListBean) as item_recharge_vip rows of a
 * paged list, styled by each item's selected flag. Selected items get the select background and
 * light text colors, and the rest get the unselect background and dark colors. Both branches set
 * the background and all three colors, so a recycled row never keeps the previous item's style.
 * The title, selling price and struck-through nominal price are then written.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.StraightRechargeDetailBean;

import java.util.List;

public class RechargeDetailVipAdapter extends BaseQuickAdapter<StraightRechargeDetailBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public RechargeDetailVipAdapter(int layoutResId, @Nullable List<StraightRechargeDetailBean.ListBean> data) {
        super(layoutResId, data);
    }

    public RechargeDetailVipAdapter(Context context) {
        super(R.layout.item_recharge_vip);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StraightRechargeDetailBean.ListBean item) {
        TextView tvPriceBefore = holder.getView(R.id.tv_price_before);
        // setFlags replaces the whole paint flag set with strike-through plus anti-alias, and it
        // is reapplied on every bind.
        tvPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Style is set only during binding, so a change to an item's selected flag shows once that
        // row is rebound.
        if (item.isSelected()) {
            holder.setBackgroundResource(R.id.rl_bg, R.mipmap.bg_recharge_select);
            holder.setTextColor(R.id.tv_title, Color.parseColor("#EBF0F4"));
            holder.setTextColor(R.id.tv_price, Color.parseColor("#FFFFFF"));
            holder.setTextColor(R.id.tv_price_before, Color.parseColor("#ADBCCA"));
        } else {
            holder.setBackgroundResource(R.id.rl_bg, R.mipmap.bg_recharge_unselect);
            holder.setTextColor(R.id.tv_title, Color.parseColor("#2F3549"));
            holder.setTextColor(R.id.tv_price, Color.parseColor("#1B1B1B"));
            holder.setTextColor(R.id.tv_price_before, Color.parseColor("#B6B6B6"));
        }

        // The selling price gets "¥ " with a space; e.g. "99" shows as "¥ 99".
        holder.setText(R.id.tv_title, item.getSkuName())
                .setText(R.id.tv_price, "¥ " + item.getSellingPrice());
        // Uses the same "¥ " prefix, so a nominal value "100" shows as "¥ 100" with the
        // strike-through set above.
        tvPriceBefore.setText(String.format("¥ %s", item.getNominalValue()));
    }
}
