/*
 * Binds each HomeMerchantBean item to a row with its title, subtitle and a rounded image from
 * img_url1. The image is loaded through GlideUtils with a blank placeholder image.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.HomeMerchantBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class MerchantFindListAdapter extends BaseQuickAdapter<HomeMerchantBean.ItemsBean, BaseViewHolder> {
    private Context mContext;


    public MerchantFindListAdapter(int layoutResId,Context context) {
        super(layoutResId);
        mContext=context;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HomeMerchantBean.ItemsBean merchantListBean) {
        // setText returns the holder, which lets the title and subtitle calls chain.
        baseViewHolder.setText(R.id.tv_title,merchantListBean.getTitle())
        .setText(R.id.tv_subtitle,merchantListBean.getSubtitle());
        ImageView imageView=baseViewHolder.getView(R.id.iv_img);
        GlideUtils.loadRoundImage(mContext,imageView,merchantListBean.getImg_url1(),R.mipmap.img_blank_yx00_sy);
    }
}
