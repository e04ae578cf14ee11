/*
 * Binds mall goods into item_kabi_mall_today rows: a cover image with a placeholder, a price
 * chosen by sell way, the title, the view count and three tag labels driven by Y flags.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class KabimallAdapter extends BaseQuickAdapter<KabiMallGoods, BaseViewHolder> implements LoadMoreModule {
    /**
     * Only the Context constructor sets this, and the image load on each bind uses it.
     */
    private Context mContext;
    public KabimallAdapter(int layoutResId, List<KabiMallGoods> data) {
        super(layoutResId, data);
    }

    public KabimallAdapter(int layoutResId) {
        super(layoutResId);
    }

    public KabimallAdapter( Context context) {
        super(R.layout.item_kabi_mall_today);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KabiMallGoods item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        GlideUtils.loadImage(mContext, iv_img, item.getGoods_img(), R.mipmap.img_blank_kl_sc);
        // Sell way 1 shows the fixed price and any other value shows the start price, each after
        // the ¥ prefix, so a price of 20 becomes ¥ 20.
        if (item.getGoods_sell_way()==1){
            helper.setText(R.id.tv_price, "¥ "+item.getPrice());
        }else {
            helper.setText(R.id.tv_price, "¥ "+item.getStart_price());
        }

        helper.setText(R.id.tv_title, item.getGoods_title())
                .setText(R.id.tv_scan_num, item.getLook_count()+"");
        // 是否银行直发 is_bank_straight; 是否新品 is_new;是否包邮 is_free_shipping

        String is_bank_straight = item.getIs_bank_straight();
        String is_new = item.getIs_new();
        String is_free_shipping = item.getIs_free_shipping();
        // Each label is shown for the exact string Y and hidden with GONE otherwise. It is set on
        // every bind so that a recycled row never keeps the previous item's state. tv_label1
        // follows is_new, tv_label2 follows is_free_shipping and tv_label3 follows
        // is_bank_straight.
        if ("Y".equals(is_new)) {
            helper.setVisible(R.id.tv_label1, true);
        } else {
            helper.setGone(R.id.tv_label1, true);
        }
        if ("Y".equals(is_free_shipping)) {
            helper.setVisible(R.id.tv_label2, true);
        } else {
            helper.setGone(R.id.tv_label2, true);
        }

        if ("Y".equals(is_bank_straight)) {
            helper.setVisible(R.id.tv_label3, true);
        } else {
            helper.setGone(R.id.tv_label3, true);
        }
    }
}
