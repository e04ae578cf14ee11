/*
 * Binds one merchant row per StoreMainBean: logo, name, category, distance, a nested vertical list
 * of today's offers, the prefer count and a horizontal strip of bank logos. Each bind builds new
 * inner adapters for the two nested lists. Tapping any offer opens MerchantDetailInfoActivity2 for
 * the outer merchant. MyAdapter and the anonymous logo adapter load images through the outer
 * adapter's context, so that context must be set.
 */
package com.nordador.kaminshenghuo.ui.home;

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
import com.nordador.kaminshenghuo.enety.BaseWithCradBean;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

public class HomeMerchantAdapter extends BaseQuickAdapter<StoreMainBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    private List<BaseWithCradBean> mList;

    public HomeMerchantAdapter(int layoutResId, @Nullable List<StoreMainBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only this constructor stores the context used for Glide and for starting the detail screen.
     */
    public HomeMerchantAdapter(int item_merchantadapter, Context context) {
        super(item_merchantadapter);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, StoreMainBean item) {

        String logo = item.getLogo();
        String name = item.getName();
        String poi_sec_name = item.getPoi_sec_name();
        List<StoreMainBean.PreferListBean> preferList = item.getPreferList();

        ImageView ivBusIcon = (ImageView) helper.getView(R.id.iv_bus_icon);
        TextView tvBusName = (TextView) helper.getView(R.id.tv_bus_name);
        String distance = item.getDistance();

        List<String> bankLogoList = item.getBankLogoList();

        int preferCount = item.getPreferCount();
        // Distance is shown as the string it arrives as, with no formatting.
        helper.setText(R.id.tv_item_more,distance);


        // A missing logo falls back to the nobitmap drawable, so a reused row never keeps another
        // merchant's logo.
        if (AppUtil.isNotEmpty(logo)){
            GlideUtils.loadRoundImage(context,ivBusIcon,logo);
        } else {
            Glide.with(context).load(R.drawable.nobitmap).into(ivBusIcon);
        }

        // An empty name or category shows "- -" as a placeholder.
        if (AppUtil.isNotEmpty(name)){
            helper.setText(R.id.tv_bus_name,name);
        } else {
            helper.setText(R.id.tv_bus_name,"- -");
        }

        if (AppUtil.isNotEmpty(poi_sec_name)){
            helper.setText(R.id.tv_item_kind,poi_sec_name);
        } else {
            helper.setText(R.id.tv_item_kind,"- -");
        }





        //今日优惠
        RecyclerView rcvItemList = (RecyclerView) helper.getView(R.id.rcv_item_list);
        // A new adapter on each bind replaces the one from the row's earlier use, so offers never
        // mix between merchants.
        MyAdapter myAdapter1 = new MyAdapter(R.layout.merchantsadapter_item_youhui);
        rcvItemList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        rcvItemList.setAdapter(myAdapter1);

        myAdapter1.setNewData(preferList);

        myAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The clicked position is ignored: every offer in this row leads to the same
                // merchant id, passed as an int with type "STORE".
                int id = item.getId();
                Intent intent = new Intent(context, MerchantDetailInfoActivity2.class);
                intent.putExtra("id",id);
                intent.putExtra("type","STORE");
                context.startActivity(intent);

            }
        });

        //参与卡民
        helper.setText(R.id.tv_merchant_num,String.valueOf(preferCount));

        RecyclerView rcvBankList = (RecyclerView) helper.getView(R.id.rcv_bank_list);
        rcvBankList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        BaseQuickAdapter<String,BaseViewHolder> mAdapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_bank_circle) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {

                ImageView ivBankLogo = (ImageView) helper.getView(R.id.iv_bank_logo);
                // Each string in the list is loaded as an image URL and cropped to a circle.
                GlideUtils.loadCircleImage(HomeMerchantAdapter.this.context,ivBankLogo,item);

            }
        };
        rcvBankList.setAdapter(mAdapter);

        // setGone with false shows the more icon. It appears only when there are exactly three
        // bank logos and is hidden for any other count, including zero.
        if (bankLogoList.size() == 3){
            helper.setGone(R.id.iv_more_bk,false);
        } else {
            helper.setGone(R.id.iv_more_bk,true);
        }

        mAdapter.setNewData(bankLogoList);

    }

    /**
     * Binds one offer row: a circular bank logo, the bank name and offer title with "- -"
     * placeholders, and the tv_today label.
     */
    private class MyAdapter extends BaseQuickAdapter<StoreMainBean.PreferListBean, BaseViewHolder> {
        public MyAdapter(int item, List<StoreMainBean.PreferListBean> list) {
            super(item, list);
        }

        public MyAdapter(int merchantsadapter_item_youhui) {
            super(merchantsadapter_item_youhui);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreMainBean.PreferListBean item) {

            ImageView ivBankLogo = (ImageView) helper.getView(R.id.iv_bank_logo);

            String bankName = item.getBank_name();
            String preferTitle = item.getPrefer_title();
            String isTodayHas = item.getIsTodayHas();
            String bankLogo = item.getBank_logo();

            GlideUtils.loadCircleImage(HomeMerchantAdapter.this.context,ivBankLogo,bankLogo);

            if (AppUtil.isNotEmpty(bankName)){
                helper.setText(R.id.tv_bankName,bankName);
            } else {
                helper.setText(R.id.tv_bankName,"- -");
            }

            if (AppUtil.isNotEmpty(preferTitle)){
                helper.setText(R.id.tv_actionName,preferTitle);
            } else {
                helper.setText(R.id.tv_actionName,"- -");
            }

            // setVisible(false) makes tv_today invisible but keeps its space. The label is hidden
            // when isTodayHas is "Y" and shown for any other value, including null.
            if ("Y".equals(isTodayHas)){
                helper.setVisible(R.id.tv_today,false);
            } else {
                helper.setVisible(R.id.tv_today,true);
            }
        }
    }


}
