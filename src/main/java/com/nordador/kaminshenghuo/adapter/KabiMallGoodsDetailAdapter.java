/*
 * Shows a load-more list of pictures in which each item is an image address string. Each one is
 * loaded into the row's iv_pic through GlideUtils with the adapter's own context, so the
 * caller-given layout must contain iv_pic.
 */
package com.nordador.kaminshenghuo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class KabiMallGoodsDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public KabiMallGoodsDetailAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public KabiMallGoodsDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        GlideUtils.loadImage(getContext(), iv_pic, item);
    }
}
