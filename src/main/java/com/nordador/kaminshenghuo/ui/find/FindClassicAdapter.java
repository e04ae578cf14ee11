/*
 * Fills each article row from an ArticleDetail: the title, the creation time, the category name
 * prefixed with "#", and a rounded image loaded through GlideUtils using the context passed in at
 * construction. The LoadMoreModule interface adds load-more support to the adapter.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class FindClassicAdapter extends BaseQuickAdapter<ArticleDetail, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public FindClassicAdapter(int layoutResId, List<ArticleDetail> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    public FindClassicAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDetail bean) {
        ImageView iv_item_icon = helper.getView(R.id.iv_item_icon);
        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_item_time, bean.getCreate_time());
        // A null category name still renders, as "#null", because string concatenation converts
        // null.
        helper.setText(R.id.tv_card_guide, "#" + bean.getCategory_name());
        String img_url = bean.getImg_url();
        // An empty or null URL skips the load, so a recycled row keeps the image it showed before.
        if (!TextUtils.isEmpty(img_url)) {
            GlideUtils.loadRoundImage(mContext, iv_item_icon, img_url);
        }
    }
}
