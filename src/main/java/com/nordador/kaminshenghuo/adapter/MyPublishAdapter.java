/*
 * Binds each OrderDetailBean into an item_my_publish row of a paged list, with load-more support
 * from LoadMoreModule. convert first picks the price line from goods_sell_way. It then sets the
 * audit badge from audit_status, and finally the sell-state icon and action buttons from
 * goods_status combined with audit_status. Statuses are compared as the strings "1", "2" and "3".
 * An audit value outside those falls to the failure branch, while a goods_status outside them
 * leaves the action views as the recycled row had them. The re-list button's layout-defined
 * background and text are cached on the view itself so a later bind can restore them.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class MyPublishAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Set only by the Context constructor; every drawable, color and image load in convert reads
     * it.
     */
    private Context mContext;

    public MyPublishAdapter(int layoutResId,  List<OrderDetailBean> data) {
        super(layoutResId, data);
    }

    public MyPublishAdapter(Context context) {
        super(R.layout.item_my_publish);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean item) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        TextView tv_audit = holder.getView(R.id.tv_audit);
        TextView tv_btn_up_again = holder.getView(R.id.tv_btn_up_again);
        // The first bind of a fresh view snapshots the button's original background and text,
        // keyed by its own id. Views are recycled and the under-review branch overwrites both, so
        // goods_status "3" reads this pair back to undo that change.
        if (tv_btn_up_again.getTag(R.id.tv_btn_up_again) == null) {
            tv_btn_up_again.setTag(R.id.tv_btn_up_again, new Object[]{tv_btn_up_again.getBackground(), tv_btn_up_again.getText()});
        }

        String goods_img = item.getGoods_img();
        String goods_title = item.getGoods_title();
        String price = item.getPrice();
        String price_start = item.getStart_price();
        String audit_status = item.getAudit_status();
        String goods_status = item.getGoods_status();
        String modify_time = item.getModify_time();
        int goods_sell_way = item.getGoods_sell_way();
        String audit_comments = item.getAudit_comments();

        GlideUtils.loadRoundImage(mContext, imageView, goods_img);
        holder.setText(R.id.tv_time, modify_time);
        // Sell way 1 shows the fixed price. Any other value gets an icon span plus the start
        // price, e.g. title "Lamp" becomes " Lamp" with the pai image drawn over index 0.
        if (goods_sell_way == 1) {
            holder.setVisible(R.id.tv_price_type, false);
            holder.setText(R.id.tv_goods_title, goods_title);
            holder.setText(R.id.tv_price, "¥" + price);
        } else {
            holder.setVisible(R.id.tv_price_type, true);
            ImageSpan imgSpan = new ImageSpan(mContext, R.mipmap.pai);
            SpannableString spanString = new SpannableString(" " + goods_title);
            // The span covers only the inserted space [0,1), so the image replaces that character
            // and the title text stays intact.
            spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_goods_title, spanString);
            holder.setText(R.id.tv_price, "¥" + price_start);
        }

        // Audit "1" shows a blue pending badge, and "2" hides both the badge and the failure row.
        // Anything else, including null, shows the grey failure badge and the audit_comments text.
        if ("1".equals(audit_status)) {
            holder.setGone(R.id.ll_fail, true);
            holder.setGone(R.id.view, false);
            holder.setGone(R.id.tv_audit, false);
            holder.setTextColor(R.id.tv_audit, mContext.getResources().getColor(R.color.blue00A4EF));
            tv_audit.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getDrawable(R.mipmap.icon_auditing), null, null, null);
        } else if ("2".equals(audit_status)) {
            holder.setGone(R.id.ll_fail, true);
            holder.setGone(R.id.view, false);
            holder.setGone(R.id.tv_audit, true);
        } else {
            holder.setGone(R.id.ll_fail, false);
            holder.setGone(R.id.view, true);
            holder.setGone(R.id.tv_audit, false);
            holder.setTextColor(R.id.tv_audit, mContext.getResources().getColor(R.color.greyff989898));
            tv_audit.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getDrawable(R.mipmap.audit_fail), null, null, null);
            holder.setText(R.id.tv_fail_reason, audit_comments);
        }

        // Each matched branch sets all three of ll_my_publish_update, tv_btn_update and
        // tv_btn_up_again because recycled rows keep their prior visibility. A goods_status other
        // than "1" to "3" leaves these and the iv_sell_state drawable untouched.
        if ("1".equals(goods_status)) {
            holder.setImageDrawable(R.id.iv_sell_state, mContext.getDrawable(R.mipmap.icon_order_weishangjia));
            if ("1".equals(audit_status)) { // 审核中
                // Overwrites the button's background and text; only the "3" branch restores them
                // from the cached tag.
                holder.setBackgroundResource(R.id.tv_btn_up_again, R.drawable.shape_btn_grey);
                holder.setText(R.id.tv_btn_up_again, "无法修改");
                holder.setGone(R.id.ll_my_publish_update, true);
                holder.setGone(R.id.tv_btn_update, false);
                holder.setGone(R.id.tv_btn_up_again, false);
            } else if ("2".equals(audit_status)) { // 审核通过
                holder.setText(R.id.tv_btn_down, "上架");
                holder.setGone(R.id.ll_my_publish_update, false);
                holder.setGone(R.id.tv_btn_update, false);
                holder.setGone(R.id.tv_btn_up_again, true);
            } else { // 审核失败
                holder.setText(R.id.tv_btn_down, "修改");
                holder.setGone(R.id.ll_my_publish_update, false);
                holder.setGone(R.id.tv_btn_update, true);
                holder.setGone(R.id.tv_btn_up_again, true);
            }
        } else if ("2".equals(goods_status)) {
            holder.setImageDrawable(R.id.iv_sell_state, mContext.getDrawable(R.mipmap.icon_order_selling));
            holder.setText(R.id.tv_btn_down, "下架");
            holder.setGone(R.id.ll_my_publish_update, false);
            holder.setGone(R.id.tv_btn_update, true);
            holder.setGone(R.id.tv_btn_up_again, true);
        } else if ("3".equals(goods_status)) {
            holder.setImageDrawable(R.id.iv_sell_state, mContext.getDrawable(R.mipmap.icon_order_sold));
            // Restores the snapshot taken on first bind, so a row previously bound as under-review
            // does not keep the grey label.
            Object[] upAgainDefault = (Object[]) tv_btn_up_again.getTag(R.id.tv_btn_up_again);
            tv_btn_up_again.setBackground((Drawable) upAgainDefault[0]);
            tv_btn_up_again.setText((CharSequence) upAgainDefault[1]);
            holder.setGone(R.id.ll_my_publish_update, true);
            holder.setGone(R.id.tv_btn_update, true);
            holder.setGone(R.id.tv_btn_up_again, false);
        }

        // Shown whichever branch ran, including when no goods_status branch matched.
        holder.setVisible(R.id.iv_sell_state, true);
    }

}
