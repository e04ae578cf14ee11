/*
 * Shows SearchForBank.ItemsBean entries as card pictures. Each card_pic is loaded through Glide
 * into iv_card_icon with 4-pixel rounded corners.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;

import java.util.List;

class EquityCardAdapter extends BaseQuickAdapter<SearchForBank.ItemsBean,BaseViewHolder> {
    private Context mContext;

    /**
     * Only the other constructor sets mContext, which convert passes to Glide.
     */
    public EquityCardAdapter(int layoutResId, @Nullable List<SearchForBank.ItemsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Takes the item layout id and the Context that Glide loads with.
     */
    public EquityCardAdapter(int item_equity_card, Context mContext) {
        super(item_equity_card);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchForBank.ItemsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_card_icon);
        Glide.with(mContext).load(item.getCard_pic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(ivIcon);
    }
}
