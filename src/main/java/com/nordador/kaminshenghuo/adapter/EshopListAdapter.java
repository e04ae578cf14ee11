/*
 * Lists online shops, each row with a logo, a name, a category and a nested list of that shop's
 * bank offers. Every bind builds a fresh inner adapter over the shop's offer list, and tapping any
 * offer opens the merchant detail screen for the enclosing shop. The inner adapter turns each
 * offer's status code into a today badge, an end label or neither.
 */
package com.nordador.kaminshenghuo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.EshopListBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

public class EshopListAdapter extends BaseQuickAdapter<EshopListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used for image loading and for starting the detail screen; only the constructor that takes a
     * context sets it.
     */
    private Context mContext;

    public EshopListAdapter(int layoutResId, @Nullable List<EshopListBean> data) {
        super(layoutResId, data);
    }


    public EshopListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EshopListBean item) {
        String logo = item.getLogo();
        String title = item.getName();
        String kind = item.getPoi_sec_name();
        item.getHasNew();
        item.getPreferList();
        ImageView iv_icon = helper.getView(R.id.iv_bus_icon);
        TextView tv_title = helper.getView(R.id.tv_item_name);

        if (AppUtil.isNotEmpty(logo)) {
            // Shops with a logo get it loaded rounded through GlideUtils; without one, a fixed
            // placeholder drawable is shown.
            GlideUtils.loadRoundImage(mContext, iv_icon, logo);
        } else {
            Glide.with(mContext).load(R.drawable.nobitmap).into(iv_icon);
        }
        if (AppUtil.isNotEmpty(title)) {
            helper.setText(R.id.tv_item_name, title);
        } else {
            helper.setText(R.id.tv_item_name, "- -");
        }
        if (AppUtil.isNotEmpty(kind)) {
            helper.setText(R.id.tv_item_kind, kind);
        } else {
            helper.setText(R.id.tv_item_kind, "- -");
        }

        // A new LinearLayoutManager and a new inner adapter are attached on every bind, so a
        // recycled row is rebuilt for its new shop instead of keeping the previous shop's offers.
        RecyclerView mRecyclerView = helper.getView(R.id.rcv_item_list);
        MyAdapter mAdapter = new MyAdapter(R.layout.merchantsadapter_itembank_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(item.getPreferList());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Whichever offer row is tapped, the detail screen receives the enclosing shop's
                // id and a fixed type string.
                Intent intent = new Intent(mContext, MerchantDetailInfoActivity2.class);
                item.getId();
                intent.putExtra("id", item.getId());
                intent.putExtra("type", "电商");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Binds one bank offer; empty bank names and titles show the "- -" placeholder.
     */
    private class MyAdapter extends BaseQuickAdapter<EshopListBean.PreferListBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<EshopListBean.PreferListBean> data) {
            super(layoutResId, data);
        }

        public MyAdapter(int layoutResId) {
            super(layoutResId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, EshopListBean.PreferListBean item) {
            String bankName = item.getBank_name();
            String preferTitle = item.getPrefer_title();
            item.getIsTodayHas();
            item.getIs_close_earlier();
            item.getIs_best();
            item.getIsInvalid();
            String label = item.getPrefer_list_status();
            String date = item.getPrefer_list_status2();

            if (AppUtil.isNotEmpty(bankName)) {
                helper.setText(R.id.tv_bankName, bankName);
            } else {
                helper.setText(R.id.tv_bankName, "- -");
            }

            if (AppUtil.isNotEmpty(preferTitle)) {
                helper.setText(R.id.tv_actionName, preferTitle);
            } else {
                helper.setText(R.id.tv_actionName, "- -");
            }

            // Status "0" hides both badges and "1" shows only the today badge. Any other value,
            // including null, hides the today badge and shows the end label filled with
            // prefer_list_status2.
            if ("0".equals(label)) {
                helper.setGone(R.id.tv_today, true);
                helper.setGone(R.id.tv_end, true);
            } else if ("1".equals(label)) {
                helper.setVisible(R.id.tv_today, true);
                helper.setGone(R.id.tv_end, true);
            } else {
                helper.setGone(R.id.tv_today, true);
                helper.setVisible(R.id.tv_end, true).setText(R.id.tv_end, date);
            }
        }
    }
}
