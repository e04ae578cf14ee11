/*
 * Binds each mall goods item into an item_auction_list row of a load-more list: title, view count,
 * a price chosen by how the goods are sold, a cover image and three optional tag labels. A sell
 * way of 1 shows the fixed price with the auction mark hidden. Any other value shows the start
 * price with the mark shown.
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

public class KabiMallAuctionAdapter extends BaseQuickAdapter<KabiMallGoods, BaseViewHolder> implements LoadMoreModule
{
    /**
     * Only the Context constructor sets this, and each bind uses it to load the cover image.
     */
    private Context mContext;

    public KabiMallAuctionAdapter(int layoutResId, List<KabiMallGoods> data) {
        super(layoutResId, data);
    }

    public KabiMallAuctionAdapter(Context context) {
        super(R.layout.item_auction_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KabiMallGoods item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        String goods_title = item.getGoods_title();
        // Sell way 1 prints getPrice, and every other value prints getStart_price and shows
        // iv_pai; a start price of 99 shows as ¥ 99.
        if (item.getGoods_sell_way() == 1) {
            helper.setText(R.id.tv_title, goods_title);
            helper.setText(R.id.tv_price, "¥ " + item.getPrice())
                    .setText(R.id.tv_scan_num, item.getLook_count() + "");
            helper.setVisible(R.id.iv_pai, false);
        } else {
            helper.setText(R.id.tv_title, goods_title);
            helper.setText(R.id.tv_price, "¥ " + item.getStart_price())
                    .setText(R.id.tv_scan_num, item.getLook_count() + "");
            helper.setVisible(R.id.iv_pai, true);
        }

        GlideUtils.loadImage(mContext, iv_img, item.getGoods_img(), R.mipmap.img_blank_kl_sc);
        String is_bank_straight = item.getIs_bank_straight();
        // 是否银行直发 is_bank_straight; 是否新品 is_new;是否包邮 is_free_shipping
        String is_new = item.getIs_new();
        String is_free_shipping = item.getIs_free_shipping();
        // Each tag is set both ways on every bind because rows are recycled, so a label hidden for
        // one item has to be shown again for the next. Only the exact string Y shows a label; null
        // or any other value hides it with GONE.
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
