/*
 * Binds merchant entries to rows with a rounded picture, name, price per person, distance and a
 * rating bar. Each row gets two inner MyAdapter lists over the same offer type: a vertical one for
 * the first offers and a horizontal one for the rest. Both inner adapters are created anew on
 * every bind and filled from the item's offer list. Only the Context constructor sets the context
 * used for layout managers and image loads.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.HomeMeituanBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.glide.transform.RoundTransformation;
import com.nordador.kaminshenghuo.view.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

public class HomeMeituanMerchantAdapter extends BaseQuickAdapter<HomeMeituanBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public HomeMeituanMerchantAdapter(int layoutResId, List<HomeMeituanBean.DataBean> data) {
        super(layoutResId, data);
    }

    public HomeMeituanMerchantAdapter(Context context) {
        super(R.layout.item_home_meituan_merchant);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeituanBean.DataBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        BaseRatingBar rating_bar = helper.getView(R.id.rating_bar);
        TextView tv_youhui_tag = helper.getView(R.id.tv_youhui_tag);
        RecyclerView rcv_list1 = helper.getView(R.id.rcv_list1);
        RecyclerView rcv_list2 = helper.getView(R.id.rcv_list2);
        // New layout managers and adapters on each bind replace whatever a recycled row held, so a
        // null offer list leaves both lists empty.
        rcv_list1.setLayoutManager(new LinearLayoutManager(context));
        rcv_list2.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        MyAdapter adapter1 = new MyAdapter(0);
        MyAdapter adapter2 = new MyAdapter(1);
        rcv_list1.setAdapter(adapter1);
        rcv_list2.setAdapter(adapter2);
        List<HomeMeituanBean.DataBean.YouhuiBean> detailBean = item.getDetailBean();
        if (detailBean != null) {
            // With fewer than three offers, all go into the vertical list and ll_youhui gets
            // setGone false.
            if (detailBean.size()<3){
                helper.setGone(R.id.ll_youhui,false);
                adapter1.setNewData(detailBean);
            }else {
                List<HomeMeituanBean.DataBean.YouhuiBean> descList = new ArrayList<>();
                List<HomeMeituanBean.DataBean.YouhuiBean> imgList = new ArrayList<>();
                // With three or more offers, the first two go to the vertical list and the rest to
                // the horizontal one: five offers split 2 and 3; ll_youhui gets setGone true.
                helper.setGone(R.id.ll_youhui,true);
                for (int i = 0; i < detailBean.size(); i++) {
                    if (i<2){
                        descList.add(detailBean.get(i));
                    }else {
                        imgList.add(detailBean.get(i));
                    }
                }
                adapter1.setNewData(descList);
                adapter2.setNewData(imgList);
            }
        }
        // getDealInfo and getShopInfo are read without null checks, so both must be present on
        // every item.
        Glide.with(context).load(item.getDealInfo().getDefaultPic()).apply(RequestOptions.bitmapTransform(new RoundTransformation(context, 4))).into(iv_img);
        // The price gets a "/人" suffix and the distance is turned into text by concatenation; the
        // category view always shows the literal "123".
        helper.setText(R.id.tv_name,item.getShopInfo().getShopName())
        .setText(R.id.tv_info_renjun,item.getDealInfo().getRealPrice()+"/人")
        .setText(R.id.tv_info_fenlei,"123")
        .setText(R.id.tv_info_juli,""+item.getShopInfo().getDistance());
        // The rating is fixed at 4.5 for every row, whatever the item holds.
        rating_bar.setRating(4.5f);
    }

    /**
     * Row adapter for offers where type 0 is used by the vertical list and 1 by the horizontal
     * one; type stays 0 if the list constructor is used.
     */
    private class MyAdapter extends BaseQuickAdapter<HomeMeituanBean.DataBean.YouhuiBean, BaseViewHolder> {

        private int type;

        public MyAdapter(int layoutResId, List<HomeMeituanBean.DataBean.YouhuiBean> data) {
            super(layoutResId, data);
        }

        public MyAdapter( int type) {
            super(R.layout.item_meituan_youhui);
            this.type=type;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeMeituanBean.DataBean.YouhuiBean item) {
            ImageView iv_youhui_img = helper.getView(R.id.iv_youhui_img);
            // Type 0 passes true to setGone for the offer text and type 1 passes false; the text
            // and rounded image are bound either way.
            if (type==0){
                helper.setGone(R.id.tv_youhui_content,true);
            }else {
                helper.setGone(R.id.tv_youhui_content,false);
            }
            helper.setText(R.id.tv_youhui_content,item.getYouhui_detail());
            GlideUtils.loadRoundImage(context,iv_youhui_img,item.getYouhui_url());
        }
    }
}
