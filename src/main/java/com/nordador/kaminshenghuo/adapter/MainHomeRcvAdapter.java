/*
 * Binds each ProductListBean to a home-list row: the product image (loaded through GlideUtils with
 * a blank placeholder), title, shop, coupon badge, sales count, current price, struck-through old
 * price, earnings text and a source icon. The library calls convert once for each row it shows,
 * and that includes recycled rows, so every branch sets both the shown and the hidden state.
 * LoadMoreModule lets the list page in further products.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.StringUtils;

import java.util.List;

public class MainHomeRcvAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set only by the Context constructor; convert hands it to GlideUtils to load the product
     * image.
     */
    private Context mContext;

    public MainHomeRcvAdapter(int layoutResId, List<ProductListBean> data) {
        super(layoutResId, data);
    }

    public MainHomeRcvAdapter(Context context) {
        super(R.layout.item_main_home_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        String kabi = item.getKabi();
        String user_type = item.getUser_type();
        ImageView iv_item_pic = helper.getView(R.id.iv_item_pic);
        GlideUtils.loadImage(mContext, iv_item_pic, item.getImg_url(), R.mipmap.img_blank_kl_sc);

        TextView tv_price_before = helper.getView(R.id.tv_price_before);

        tv_price_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        // The coupon badge shows only when coupon is non-empty and not "0", because setGone(id,
        // false) makes the view visible. A coupon of "5" shows "¥5", while "0", empty or null
        // hides the whole badge.
        if (!TextUtils.isEmpty(item.getCoupon()) && !item.getCoupon().equals("0")) {
            helper.setGone(R.id.rl_quan, false);
        } else {
            helper.setGone(R.id.rl_quan, true);
        }
        // An empty or null kabi gives just "赚" rather than "赚null"; sales go through
        // StringUtils.formatNum before the "已售…件" text is built.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_store_name, item.getShop_name())
                .setText(R.id.tv_quan, String.format("¥%s", item.getCoupon()))
                .setText(R.id.tv_sold_num, String.format("已售%s件", StringUtils.formatNum(item.getSales(), false)))
                .setText(R.id.tv_price_now, String.format("¥ %s", item.getNow_price()))
                .setText(R.id.tv_price_before, String.format("¥ %s", item.getOld_price()))
                .setText(R.id.tv_promote_earn, String.format("赚%s", TextUtils.isEmpty(kabi) ? "" : kabi));
        // A user_type of "0" picks one source icon; any other value, null included, picks the
        // other.
        if ("0".equals(user_type)) {
            helper.setBackgroundResource(R.id.iv_source, R.mipmap.cl_tb);
        } else {
            helper.setBackgroundResource(R.id.iv_source, R.mipmap.tianmao_6);
        }


    }
}
