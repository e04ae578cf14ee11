/*
 * Binds voucher entries into item_dianzikaquan rows with a title, a subtitle, a ¥-prefixed market
 * price and one rounded picture.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

//电子卡卷item的适配器
public class KaquanItemAdapter extends BaseQuickAdapter<Kaquan.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Set by the Context constructor and used for the image load.
     */
    Context context;

    public KaquanItemAdapter(int layoutResId, List<Kaquan.ListBean> data) {
        super(layoutResId, data);
    }

    public KaquanItemAdapter(Context context) {
        super(R.layout.item_dianzikaquan);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Kaquan.ListBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_description, item.getSubtitle())
                .setText(R.id.tv_price, "¥" + item.getMarketPricede());
        List<String> imgs = item.getImgs();
        // Only the second image, at index 1, is loaded. A list with zero or one entry, or an empty
        // second entry, loads nothing and leaves iv_img as it was; for images [a, b] the row shows
        // b.
        if (imgs != null && !imgs.isEmpty() && imgs.size() > 1) {
            if (!TextUtils.isEmpty(item.getImgs().get(1))) {
                GlideUtils.loadRoundImage(context, iv_img, item.getImgs().get(1));
            }
        }
    }
}
