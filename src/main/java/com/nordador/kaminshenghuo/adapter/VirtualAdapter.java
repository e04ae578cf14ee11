/*
 * Binds VirtualConvertBean offers into a load-more list row: title, points text, bank name, and
 * two images loaded through GlideUtils, the logo rounded and the bank image plain. A cash line
 * appears only when cash is not the string "0".
 */
package com.nordador.kaminshenghuo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VirtualAdapter extends BaseQuickAdapter<VirtualConvertBean, BaseViewHolder> implements LoadMoreModule {
    public VirtualAdapter(int layoutResId, @Nullable List<VirtualConvertBean> data) {
        super(layoutResId, data);
    }

    /**
     * The int is the item layout resource id passed to BaseQuickAdapter.
     */
    public VirtualAdapter(int radar_hot_item) {
        super(radar_hot_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VirtualConvertBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // An integral of 200 renders as "200积分".
        helper.setText(R.id.tv_integral, item.getIntegral() + "积分");
        // Cash "5" gives "+5元", while "0" clears the text, so a recycled row shows no leftover
        // amount.
        if (!"0".equals(item.getCash())) {
            helper.setText(R.id.tv_money, "+" + item.getCash() + "元");
        } else {
            helper.setText(R.id.tv_money, "");
        }
        helper.setText(R.id.tv_bank, item.getBank_name());
        ImageView iv_virtual_icon = helper.getView(R.id.iv_virtual_icon);
        GlideUtils.loadRoundImage(getContext(), iv_virtual_icon, item.getLogo_url());
        ImageView iv_bank_icon = helper.getView(R.id.iv_bank_icon);
        GlideUtils.loadImage(getContext(), iv_bank_icon, item.getBank_img());
    }

}
