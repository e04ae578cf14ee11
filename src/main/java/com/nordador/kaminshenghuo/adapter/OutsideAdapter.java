/*
 * Binds OutsideBean items into item_outside_list rows of a paged list with load-more support. Each
 * row loads a main image and a bank logo through GlideUtils, then sets the title, subtitle and two
 * return figures. mContext is set only by the Context constructor.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.OutsideBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class OutsideAdapter extends BaseQuickAdapter<OutsideBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public OutsideAdapter(int layoutResId, @Nullable List<OutsideBean> data) {
        super(layoutResId, data);
    }

    public OutsideAdapter(Context context) {
        super(R.layout.item_outside_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OutsideBean item) {
        ImageView ivBankLogo = holder.getView(R.id.iv_bank_logo);
        ImageView ivImg = holder.getView(R.id.iv_img);

        String img_url = item.getImg_url();
        String bank_img = item.getBank_img();
        String title = item.getTitle();
        String subtitle = item.getSubtitle();
        String single = item.getSingle();
        String max = item.getMax();

        // The main image gets img_blank_fxbn as its fallback drawable; the logo load passes none.
        GlideUtils.loadImage(mContext, ivImg, img_url, R.mipmap.img_blank_fxbn);
        GlideUtils.loadImage(mContext, ivBankLogo, bank_img);
        // Only single gets a percent suffix, so "1.5" shows as "1.5%" while max is shown as given.
        // Because this is string concatenation, a null single shows "null%".
        holder.setText(R.id.tv_title, title)
                .setText(R.id.tv_subtitle, subtitle)
                .setText(R.id.tv_return_single, single + "%")
                .setText(R.id.tv_return_max, max);
    }
}
