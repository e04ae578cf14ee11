/*
 * Binds each OrderDetailBean to an item_my_auction row. The seller avatar is loaded as a circle
 * and the goods image with rounded corners. An icon is placed before the title, and the start
 * price and paid price are shown with a ¥ sign. The state label is styled according to the deal
 * flag. Implementing LoadMoreModule gives the activity the getLoadMoreModule paging used for
 * appending pages.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_auction;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class MyAuctionAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * convert uses this for the title icon, for image loading and for the colours. Only the
     * context constructor sets it, and that is the constructor the activity uses.
     */
    private Context mContext;

    public MyAuctionAdapter(int layoutResId, @Nullable List<OrderDetailBean> data) {
        super(layoutResId, data);

    }

    public MyAuctionAdapter(Context context) {
        super(R.layout.item_my_auction);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean item) {

        ImageView ivSellerAvatar = helper.getView(R.id.iv_seller_avatar);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        String head_url = item.getHead_url();
        String goods_img = item.getGoods_img();
        String goods_title = item.getGoods_title();
        String deal = item.getDeal();
        String price = item.getPrice();
        String start_price = item.getStart_price();

        // The title gets a leading space, and the ImageSpan covering index 0 to 1 draws the icon
        // in place of that space. For example, "Lamp" becomes " Lamp" with the icon at position 0.
        ImageSpan span = new ImageSpan(mContext, R.mipmap.pai);
        SpannableString goodsTitle = new SpannableString(" " + goods_title);
        goodsTitle.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        GlideUtils.loadCircleImage(mContext,ivSellerAvatar,head_url);
        GlideUtils.loadRoundImage(mContext,ivAvatar,goods_img);
        helper.setText(R.id.tv_seller_name,item.getNick())
                .setText(R.id.tv_goods_title,goodsTitle)
                .setText(R.id.tv_price,"¥"+start_price)
                .setText(R.id.tv_time,item.getCreate_time())
                .setText(R.id.tv_pay_price,"¥"+price);

        // deal 为 T 表示交易成功，否则等待竞拍结果
        if ("T".equals(deal)){
            // Background, text colour and text are set in both branches because row views are
            // recycled. Otherwise a reused row could keep the red style of an earlier successful
            // deal.
            helper.setBackgroundResource(R.id.tv_trade_state,R.drawable.shape_item_btn_fceeee);
            helper.setTextColor(R.id.tv_trade_state,mContext.getResources().getColor(R.color.redff594f));
            helper.setText(R.id.tv_trade_state,"交易成功");
        }else {
            helper.setBackgroundResource(R.id.tv_trade_state,R.drawable.shape_item_btn_f5f5f5);
            helper.setTextColor(R.id.tv_trade_state,mContext.getResources().getColor(R.color.greyff989898));
            helper.setText(R.id.tv_trade_state,"等待竞拍结果");
        }

    }
}
