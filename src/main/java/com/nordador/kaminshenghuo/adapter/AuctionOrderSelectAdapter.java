/*
 * Binds buyer or seller order rows: seller avatar, goods image, title, price, time, status label
 * and up to two action buttons. The label and the buttons both come from the order's status
 * string. The buttons also depend on buyer_type, fixed at construction, where 1 means buyer and
 * any other value is treated as seller. Goods not sold by way 1 get an icon drawn in front of the
 * title.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

/**
 * 我买到的 / 我卖出的 订单列表
 */
public class AuctionOrderSelectAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private int buyer_type; // 用户身份 1=买家 2=卖家

    public AuctionOrderSelectAdapter(Context context, int buyer_type) {
        super(R.layout.item_auction_order_select);
        this.mContext = context;
        this.buyer_type = buyer_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean item) {
        ImageView ivSellerAvatar = helper.getView(R.id.iv_seller_avatar);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        String status = item.getStatus();
        String goods_title = item.getGoods_title();

        GlideUtils.loadCircleImage(mContext, ivSellerAvatar, item.getHead_img());
        GlideUtils.loadRoundImage(mContext, ivAvatar, item.getGoods_img());

        // Way 1 shows the plain title; any other way adds a leading space, and the ImageSpan over
        // characters 0 to 1 draws the pai icon in its place.
        if (item.getGoods_sell_way() == 1) {
            helper.setText(R.id.tv_goods_title, goods_title);
        } else {
            ImageSpan span = new ImageSpan(mContext, R.mipmap.pai);
            SpannableString goodsTitle = new SpannableString(" " + goods_title);
            goodsTitle.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_goods_title, goodsTitle);
        }

        helper.setText(R.id.tv_seller_name, item.getNick())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_state, getStatusText(status))
                .setGone(R.id.tv_refund, true);

        // 按钮文字与 AutionOrderSelectFragment 中的点击处理一一对应
        String cancel = null;
        String confirm = null;
        if (buyer_type == 1) {
            // A null status is mapped to an empty string, which matches no case, so both buttons
            // stay hidden.
            switch (status == null ? "" : status) {
                case "-1":
                    confirm = "删除订单";
                    break;
                case "0":
                    cancel = "取消订单";
                    confirm = "确认订单";
                    break;
                case "1":
                    cancel = "取消订单";
                    break;
                case "2":
                case "7":
                    cancel = "联系卖家";
                    break;
                case "3":
                    cancel = "联系卖家";
                    confirm = "确认收货";
                    break;
                default:
                    break;
            }
        } else {
            switch (status == null ? "" : status) {
                case "-1":
                case "5":
                case "8":
                    confirm = "删除订单";
                    break;
                case "0":
                case "1":
                    confirm = "取消订单";
                    break;
                case "2":
                    cancel = "取消订单";
                    confirm = "去发货";
                    break;
                case "3":
                    cancel = "修改物流";
                    confirm = "查看物流";
                    break;
                case "4":
                case "6":
                case "7":
                    confirm = "联系买家";
                    break;
                default:
                    break;
            }
        }
        // A button left null by the switch is hidden, so a recycled row never keeps another
        // order's button.
        setButton(helper, R.id.tv_cancel, cancel);
        setButton(helper, R.id.tv_confirm, confirm);
    }

    /**
     * setGone(false) is needed because the recycled view may have had this button hidden for an
     * earlier row.
     */
    private void setButton(BaseViewHolder helper, int id, String text) {
        if (text == null) {
            helper.setGone(id, true);
        } else {
            helper.setGone(id, false);
            helper.setText(id, text);
        }
    }

    /**
     * Statuses -1 and 8 both read as closed, and a null or unknown status gives an empty label.
     */
    private String getStatusText(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "-1":
            case "8":
                return "交易关闭";
            case "0":
                return "待确认";
            case "1":
                return "待付款";
            case "2":
                return "待发货";
            case "3":
                return "已发货";
            case "4":
                return "已收货";
            case "5":
                return "交易成功";
            case "6":
                return "申请退货";
            case "7":
                return "退货中";
            default:
                return "";
        }
    }
}
