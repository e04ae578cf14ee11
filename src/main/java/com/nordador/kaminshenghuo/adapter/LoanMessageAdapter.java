/*
 * Binds articles into caller-given rows with a title, a view-count line and a rounded thumbnail
 * loaded through GlideUtils with the adapter's own context.
 */
package com.nordador.kaminshenghuo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class LoanMessageAdapter extends BaseQuickAdapter<ArticleDetail, BaseViewHolder> implements LoadMoreModule {
    public LoanMessageAdapter(int layoutResId, List<ArticleDetail> data) {
        super(layoutResId, data);
    }

    public LoanMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDetail item) {
        ImageView iv_item_icon = helper.getView(R.id.iv_item_icon);
        // The click count is followed by 人浏览, so 120 clicks show as 120人浏览 and a count of 0 still
        // shows 0人浏览.
        helper.setText(R.id.tv_item_title, item.getTitle()).setText(R.id.tv_scan_num, item.getClicks() + "人浏览");
        GlideUtils.loadRoundImage(getContext(),iv_item_icon,item.getImg_url());
    }
}
