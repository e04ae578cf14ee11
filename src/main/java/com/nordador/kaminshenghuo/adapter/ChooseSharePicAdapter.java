/*
 * Shows photos that can be picked for sharing: each PhotoChooseBean's image is loaded rounded, and
 * its isChoose flag alone decides whether the overlay and the checked icon appear.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.PhotoChooseBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

/**
 * 分享照片选择
 */
public class ChooseSharePicAdapter extends BaseQuickAdapter<PhotoChooseBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Assigned only by the Context constructor; convert passes it to GlideUtils for every image
     * load.
     */
    private Context mContext;

    public ChooseSharePicAdapter(int layoutResId, List<PhotoChooseBean> data) {
        super(layoutResId, data);
    }

    public ChooseSharePicAdapter(Context mContext) {
        super(R.layout.item_share_choose_pic);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoChooseBean item) {
        ImageView iv_img= holder.getView(R.id.iv_img);
        GlideUtils.loadRoundImage(mContext,iv_img,item.getImg_url());

        // Chosen items show the tv_alpha overlay and the checked icon; unchosen ones hide the
        // overlay and show the unchecked icon. The caller toggles isChoose and refreshes the item
        // to redraw it.
        if (item.isChoose()) {
            holder.setGone(R.id.tv_alpha,false);
            holder.setImageResource(R.id.iv_status,R.mipmap.icon_share_photo_checked);
        } else {
            holder.setGone(R.id.tv_alpha,true);
            holder.setImageResource(R.id.iv_status,R.mipmap.icon_share_photo_unchecked);
        }

    }
}
