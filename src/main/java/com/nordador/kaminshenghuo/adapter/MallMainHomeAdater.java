/*
 * Binds each KabiMallGoods to a mall tile: the price with a "¥ " prefix, and a rounded product
 * image loaded through GlideUtils with the Context and layout given to the constructor.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class MallMainHomeAdater extends BaseQuickAdapter<KabiMallGoods, BaseViewHolder> {
    private Context mContext;


    public MallMainHomeAdater(int layoutResId,Context context) {
        super(layoutResId);
        this.mContext=context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, KabiMallGoods kabiMallGoods) {
        // String concatenation turns a null price into "¥ null".
        baseViewHolder.setText(R.id.tv_price,"¥ "+kabiMallGoods.getPrice());
        ImageView imageView=baseViewHolder.getView(R.id.iv_img);
        GlideUtils.loadRoundImage(mContext,imageView,kabiMallGoods.getGoods_img());
    }
}
