/*
 * Binds recommended cards to rows with a title, subtitle and rounded picture (placeholder shown
 * while loading), plus a horizontal strip of coloured labels. Each bind builds a fresh inner label
 * adapter for that row's labels. Every label is outlined and tinted with its own colour code. Only
 * the constructor that takes a Context sets mContext, which the image load and the dip conversion
 * use.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.DrawableUtils;
import com.nordador.kaminshenghuo.view.DensityUtils;

import java.util.List;

public class GoodCardAdapter extends BaseQuickAdapter<GoodCard, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public GoodCardAdapter(int layoutResId, List<GoodCard> data) {
        super(layoutResId, data);
    }

    public GoodCardAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCard item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        RecyclerView rcv_label = helper.getView(R.id.rcv_label);

        helper.setText(R.id.tv_title, item.getCard_name());
        helper.setText(R.id.tv_content, item.getSubtitle());

        GlideUtils.loadRoundImage(mContext,iv_icon,item.getCard_pic(),R.mipmap.img_blank_jxhk_sy);

        // Layout manager and adapter are set again on every bind, so a recycled row shows only the
        // current item's labels.
        rcv_label.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        BaseQuickAdapter mLabelAdapter = new BaseQuickAdapter<GoodCard.LabelsBean, BaseViewHolder>(R.layout.item_credit_lable) {

            @Override
            protected void convert(BaseViewHolder helper, GoodCard.LabelsBean item) {
                LinearLayout ll_content = helper.getView(R.id.ll_content);
                // A drawable is built from a transparent colour, 1, the label colour and 4dp in
                // pixels; getColour_code must be a string Color.parseColor accepts, such as
                // "#RRGGBB", or the bind throws.
                Drawable drawable = DrawableUtils.createDrawable(Color.parseColor("#00000000"), 1, Color.parseColor(item.getColour_code()), DensityUtils.dip2px(mContext,4));
                ll_content.setBackground(drawable);
                TextView textView = helper.getView(R.id.tv_label);
                textView.setTextColor(Color.parseColor(item.getColour_code()));
                helper.setText(R.id.tv_label,item.getName());
            }
        };
        rcv_label.setAdapter(mLabelAdapter);
        // The label list is handed to the fresh adapter after it is attached to the RecyclerView.
        mLabelAdapter.setNewData(item.getLabels());
    }
}
