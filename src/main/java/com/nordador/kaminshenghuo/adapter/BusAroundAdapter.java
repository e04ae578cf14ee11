/*
 * Shows nearby business-circle entries, each with a background image, title, shop count, distance,
 * up to two tag labels and a horizontal strip of shop logos. The strip is a nested quick adapter
 * built for each bind, and a tap on any logo opens BusCircleDetailActivity with the outer entry's
 * id. Load-more paging comes from the LoadMoreModule interface.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * //周边页面列表
 */
public class BusAroundAdapter extends BaseQuickAdapter<BusCircleListBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Context used for the nested layout manager, image loading and starting the detail screen.
     */
    private Context mContext;

    public BusAroundAdapter(int layoutResId, @Nullable List<BusCircleListBean.ItemsBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    public BusAroundAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusCircleListBean.ItemsBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_bg);
        String imgUrl = item.getImg_url();
        List<String> tag_name = item.getTags();
        List<BusCircleListBean.ItemsBean.ShopListBean> shopList = item.getShopList();

        RecyclerView rcvList = helper.getView(R.id.rcv_list);
        // A new horizontal layout manager and adapter are set on every bind, so a recycled row's
        // strip is rebuilt from the current item's shops.
        rcvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<BusCircleListBean.ItemsBean.ShopListBean, BaseViewHolder> merchantAdapter = new BaseQuickAdapter<BusCircleListBean.ItemsBean.ShopListBean, BaseViewHolder>(R.layout.item_bus_circle_merchant_item) {
            @Override
            protected void convert(BaseViewHolder helper, BusCircleListBean.ItemsBean.ShopListBean item) {
                ImageView imageView = helper.getView(R.id.iv_logo);
                String img_url = item.getStore_logo();
                GlideUtils.loadCircleImage(mContext, imageView, img_url);
            }
        };
        merchantAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent(mContext, BusCircleDetailActivity.class);
                // Uses the outer item's id, not the tapped shop, so every logo in one strip opens
                // the same detail.
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
        rcvList.setAdapter(merchantAdapter);
        merchantAdapter.setNewInstance(shopList);

        helper.setText(R.id.tv_item_title, item.getTitle());
        // Appends the word for "discount" to the shop count; a count of 3 shows as "3优惠".
        helper.setText(R.id.tv_item_youhui, item.getShops() + "优惠");

        // Null or empty tags hide the whole label area; one tag shows the first label and hides
        // the second; two or more show only the first two.
        if (tag_name == null || tag_name.isEmpty()) {
            helper.setVisible(R.id.ll_label, false);
        } else {
            helper.setVisible(R.id.ll_label, true);
            helper.setText(R.id.tv_label1, tag_name.get(0)).setVisible(R.id.tv_label1, true);
            if (tag_name.size() > 1) {
                helper.setText(R.id.tv_label2, tag_name.get(1)).setVisible(R.id.tv_label2, true);
            } else {
                helper.setVisible(R.id.tv_label2, false);
            }
        }

        helper.setText(R.id.tv_distance, item.getDistance());
        if (imgUrl != null) {
            // A URL that does not start with "http", such as a protocol-relative one starting with
            // "//", gets "http:" prepended before loading; a null URL loads nothing.
            if (!imgUrl.startsWith("http")) {
                imgUrl = "http:" + imgUrl;
                GlideUtils.loadRoundImage(mContext, imageView, imgUrl);
            } else {
                GlideUtils.loadRoundImage(mContext, imageView, imgUrl);
            }
        }

    }
}
