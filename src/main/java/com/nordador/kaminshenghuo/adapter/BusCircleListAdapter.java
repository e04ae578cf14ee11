/*
 * Binds one business-circle row: title, distance, offer count, tags joined on one line, a rounded
 * background image and a horizontal strip of shop logos. Each convert call gives that row's
 * RecyclerView a fresh LinearLayoutManager and a fresh inner BaseQuickAdapter, then hands it the
 * row's shop list. Tapping any logo in the strip opens BusCircleDetailActivity with the id of the
 * enclosing circle, not of the shop. mContext feeds the layout manager, every image load and the
 * activity start.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.bus_circle.BusCircleDetailActivity;

import java.util.List;

/**
 * 商圈
 */
public class BusCircleListAdapter extends BaseQuickAdapter<BusCircleListBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Assigned only by the (layoutResId, Context) constructor; the list constructor leaves it
     * unassigned.
     */
    private Context mContext;

    public BusCircleListAdapter(int layoutResId, List<BusCircleListBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    public BusCircleListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, BusCircleListBean.ItemsBean item) {
        ImageView iv_bg = holder.getView(R.id.iv_item_bg);

        String img_url = item.getImg_url();
        List<String> tags = item.getTags();
        List<BusCircleListBean.ItemsBean.ShopListBean> shopList = item.getShopList();
        RecyclerView rcvList = holder.getView(R.id.rcv_list);
        // Horizontal and not reversed, so the logos scroll left to right in shop-list order.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rcvList.setLayoutManager(manager);

        BaseQuickAdapter<BusCircleListBean.ItemsBean.ShopListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<BusCircleListBean.ItemsBean.ShopListBean, BaseViewHolder>(R.layout.item_bus_circle_merchant_item) {
            @Override
            protected void convert(BaseViewHolder holder, BusCircleListBean.ItemsBean.ShopListBean item) {
                ImageView iv_logo = holder.getView(R.id.iv_logo);
                String store_logo = item.getStore_logo();
                // Logos are loaded as circles through GlideUtils.
                GlideUtils.loadCircleImage(mContext, iv_logo, store_logo);
            }
        };
        // The listener captures the outer item, so position is ignored and every logo in the strip
        // puts the same circle id under the "id" extra.
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent detail_intent = new Intent(mContext, BusCircleDetailActivity.class);
                detail_intent.putExtra("id",item.getId());
                mContext.startActivity(detail_intent);
            }
        });
        rcvList.setAdapter(baseQuickAdapter);
        // setNewData replaces the inner adapter's items with this circle's shops, so a recycled
        // row never shows the previous circle's logos.
        baseQuickAdapter.setNewData(shopList);

        // Entries are separated by "  |  " with nothing after the last, e.g. ["a","b","c"] becomes
        // "a  |  b  |  c"; with null or empty tags tv_buy_eat is not set here.
        if (tags != null && !tags.isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < tags.size(); i++) {
                if (i == tags.size() - 1) {
                    stringBuffer.append(tags.get(i));
                } else {
                    stringBuffer.append(tags.get(i));
                    stringBuffer.append("  |  ");
                }
            }
            holder.setText(R.id.tv_buy_eat, stringBuffer);
        }
        holder.setText(R.id.tv_name, item.getTitle());

        // The shops value is shown with 优惠 appended, in that order.
        holder.setText(R.id.tv_item_youhui, item.getShops() + "优惠");

        holder.setText(R.id.tv_distance, item.getDistance());
        if (img_url != null) {
            if (!img_url.startsWith("http")) {
                String value = "http:" + img_url;
                GlideUtils.loadRoundImage(mContext, iv_bg, value);
            } else {
                GlideUtils.loadRoundImage(mContext, iv_bg, img_url);
            }

        }
    }
}
