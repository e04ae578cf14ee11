/*
 * Binds each MyOrder to a promotion-order row: a rounded product image, a status icon chosen from
 * the settlement flag and tk_status, the title, creation time, formatted trade id, paid total and
 * a commission line. The type given at construction picks which royalty field the commission line
 * shows, and it defaults to royalty_a.
 */
package com.nordador.kaminshenghuo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.MyOrder;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class MyPromoteAdapter extends BaseQuickAdapter<MyOrder, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds the last URL built with a prefix; it is read only within the same convert call that
     * sets it.
     */
    private String img;
    /**
     * -1 means no type was given; 1 selects royalty_b and 2 selects royalty_c.
     */
    private int type = -1;

    public MyPromoteAdapter(int layoutResId, List<MyOrder> data) {
        super(layoutResId, data);
    }

    public MyPromoteAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MyPromoteAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyOrder item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        String item_img = item.getItem_img();
        String is_sett = item.getIs_sett();
        if (item_img != null) {
            // A URL without an http prefix, such as a protocol-relative one starting with "//",
            // gets "http:" put in front of it. One that already starts with "http" or "https" is
            // used as is.
            if (!item_img.startsWith("http")) {
                img = "http:" + item_img;
                GlideUtils.loadRoundImage(getContext(), imageView, img);
            } else {
                GlideUtils.loadRoundImage(getContext(), imageView, item_img);
            }
        }
        // Settled orders ("T") take priority over tk_status: they show the settled icon and make
        // ll_end_time visible with the earning time. Unsettled orders hide ll_end_time and pick
        // their icon by tk_status: "3" gives waiting, "13" gives closed, and anything else, null
        // included, gives paid.
        if ("T".equals(is_sett)) {
            helper.setBackgroundResource(R.id.iv_order_status, R.mipmap.icon_promote_jiesuan);
            helper.setGone(R.id.ll_end_time, false);
            helper.setText(R.id.tv_end_time, item.getTk_earning_time());
        } else {
            if ("3".equals(item.getTk_status())) {
                helper.setBackgroundResource(R.id.iv_order_status, R.mipmap.icon_promote_waiting);
                helper.setGone(R.id.ll_end_time, true);
            } else if ("13".equals(item.getTk_status())){ // 13 订单关闭
                helper.setBackgroundResource(R.id.iv_order_status, R.mipmap.icon_promote_close);
                helper.setGone(R.id.ll_end_time, true);
            }else {
                helper.setBackgroundResource(R.id.iv_order_status, R.mipmap.icon_promote_pay);
                helper.setGone(R.id.ll_end_time, true);
            }
        }

        helper.setText(R.id.tv_description, item.getItem_title());
        helper.setText(R.id.tv_time, item.getTk_create_time());
        // text_format_order_num is a format string that takes the trade id as its single argument.
        helper.setText(R.id.tv_order_num, String.format(getContext().getResources().getString(R.string.text_format_order_num), item.getTrade_id()));
        helper.setText(R.id.tv_total, "¥" + item.getAlipay_total_price());

        // type is fixed for each adapter, so every row of one list shows the same royalty field,
        // followed by "淘币".
        if (type == 1) {
            helper.setText(R.id.tv_description2, item.getRoyalty_b() + "淘币");
        } else if (type == 2) {
            helper.setText(R.id.tv_description2, item.getRoyalty_c() + "淘币");
        } else {
            helper.setText(R.id.tv_description2, item.getRoyalty_a() + "淘币");
        }
    }
}
