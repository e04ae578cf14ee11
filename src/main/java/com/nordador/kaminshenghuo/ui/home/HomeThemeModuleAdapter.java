/*
 * Binds one home theme row per HomeThemeBean and chooses between two layouts. When items1 has
 * entries, it fills up to three fixed image cards. Otherwise it builds a horizontal tag strip over
 * items2 and a horizontal merchant list below it. Tapping a tag stores its index in
 * check_position, switches the merchant list to that tag's itemList and redraws the strip, and
 * tapping a merchant opens MerchantDetailInfoActivity2.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.HomeThemeBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

public class HomeThemeModuleAdapter extends BaseQuickAdapter<HomeThemeBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used for the header string, image loading, colours and starting the detail activity; only
     * the Context constructor assigns it.
     */
    private Context mContext;
    /**
     * Index of the highlighted tag. It lives on the outer adapter, so one value serves the tag
     * strips of every theme row. It starts at 0, so the first tag is highlighted before any tap.
     */
    private int check_position = 0;

    public HomeThemeModuleAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Fixes the row layout to item_home_classify and keeps the Context that convert and the inner
     * adapters need.
     */
    public HomeThemeModuleAdapter(Context context) {
        super(R.layout.item_home_classify);
        this.mContext = context;
    }

    public HomeThemeModuleAdapter(int layoutResId, List<HomeThemeBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeThemeBean item) {
        holder.setText(R.id.tv_classify_title, item.getTitle());
        // Fills the text_format_home_right pattern with the shop count from getShops().
        holder.setText(R.id.tv_new, String.format(mContext.getResources().getString(R.string.text_format_home_right), item.getShops()));

        List<HomeThemeBean.Items1Bean> items1 = item.getItems1();
        List<HomeThemeBean.Items2Bean> items2 = item.getItems2();

        ImageView iv_item1_bg = holder.getView(R.id.iv_item1_bg);
        ImageView iv_item2_bg = holder.getView(R.id.iv_item2_bg);
        ImageView iv_item3_bg = holder.getView(R.id.iv_item3_bg);
        RecyclerView rcv_select_list = holder.getView(R.id.rcv_select_list);
        RecyclerView rcv_eshop_list = holder.getView(R.id.rcv_eshop_list);


        // items1 decides the layout. setGone(id, false) shows a view and true hides it. A
        // non-empty items1 therefore shows ll_home_eshop and hides ll_home_store, and an empty
        // items1 does the reverse.
        if (!items1.isEmpty()) {


            holder.setGone(R.id.ll_home_eshop, false);
            holder.setGone(R.id.ll_home_store, true);

            // Each card is filled only if items1 reaches that index. With two entries, cards one
            // and two are set and card three keeps whatever it last showed. Images load only when
            // AppUtil.isNotEmpty accepts the URL.
            if (items1.size() > 0) {
                HomeThemeBean.Items1Bean items1Bean = items1.get(0);
                String img_url1 = items1Bean.getImg_url1();
                String title = items1Bean.getTitle();
                String subtitle = items1Bean.getSubtitle();
                if (AppUtil.isNotEmpty(img_url1)) {

                    GlideUtils.loadRoundImage(mContext, iv_item1_bg, img_url1);
                }
                holder.setText(R.id.tv_item1_title, title);
                holder.setText(R.id.tv_item1_content, subtitle);
            }
            if (items1.size() > 1) {
                HomeThemeBean.Items1Bean items1Bean = items1.get(1);
                // The second and third cards read img_url2, while the first card reads img_url1.
                String img_url2 = items1Bean.getImg_url2();
                String title = items1Bean.getTitle();
                String subtitle = items1Bean.getSubtitle();
                if (AppUtil.isNotEmpty(img_url2)) {
                    GlideUtils.loadRoundImage(mContext, iv_item2_bg, img_url2);
                }
                holder.setText(R.id.tv_item2_title, title);
                holder.setText(R.id.tv_item2_content, subtitle);
            }
            if (items1.size() > 2) {
                HomeThemeBean.Items1Bean items1Bean = items1.get(2);
                String img_url2 = items1Bean.getImg_url2();
                String title = items1Bean.getTitle();
                String subtitle = items1Bean.getSubtitle();
                if (AppUtil.isNotEmpty(img_url2)) {
                    GlideUtils.loadRoundImage(mContext, iv_item3_bg, img_url2);
                }
                holder.setText(R.id.tv_item3_title, title);
                holder.setText(R.id.tv_item3_content, subtitle);
            }
        } else {

            holder.setGone(R.id.ll_home_eshop, true);
            holder.setGone(R.id.ll_home_store, false);
            // New layout managers and inner adapters are created on every bind of this row, so the
            // click listeners always refer to the current item's items2.
            rcv_select_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));


            BaseQuickAdapter<HomeThemeBean.Items2Bean, BaseViewHolder> tagAdapter = new BaseQuickAdapter<HomeThemeBean.Items2Bean, BaseViewHolder>(R.layout.item_home_eshop_tag) {
                @Override
                protected void convert(BaseViewHolder holder, HomeThemeBean.Items2Bean item) {
                    holder.setText(R.id.tv_tag, item.getTab());

                    // Compares the tag's position in the strip with the shared check_position. The
                    // matching tag gets the blue rounded background with white text, and every
                    // other tag gets the grey fill with black text.
                    if (holder.getLayoutPosition() == check_position) {
                        holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_rectangle_item_blue_r4);
                        holder.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_item_f3f3f3_solid);
                        holder.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.black));
                    }
                }
            };
            rcv_select_list.setAdapter(tagAdapter);

            tagAdapter.setNewData(items2);

            BaseQuickAdapter<HomeThemeBean.Items2Bean.ItemListBean, BaseViewHolder> eshopAdapter = new BaseQuickAdapter<HomeThemeBean.Items2Bean.ItemListBean, BaseViewHolder>(R.layout.item_home_eshop) {
                @Override
                protected void convert(BaseViewHolder holder, HomeThemeBean.Items2Bean.ItemListBean item) {
                    ImageView iv_logo = holder.getView(R.id.iv_logo);
                    String img_url = item.getImg_url();
                    GlideUtils.loadRoundImage(mContext, iv_logo, img_url);
                    holder.setText(R.id.tv_title, item.getTitle())
                            .setText(R.id.tv_content, item.getSubtitle());
                }
            };

            rcv_eshop_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rcv_eshop_list.setAdapter(eshopAdapter);
            // The merchant list starts with the first tag's itemList; if items2 is empty, the
            // merchant adapter gets no data.
            if (!items2.isEmpty()) {
                eshopAdapter.setNewData(items2.get(0).getItemList());
            }

            tagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    // Example: tapping the third tag sets check_position to 2 and loads
                    // items2.get(2).getItemList() into the merchant list. notifyDataSetChanged
                    // then rebinds every tag, which clears the old highlight; without that full
                    // refresh, the previously chosen tag would stay blue.
                    check_position = position;
                    eshopAdapter.setNewData(items2.get(position).getItemList());
                    tagAdapter.notifyDataSetChanged();
                }
            });

            eshopAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The null check means a missing item opens nothing.
                    HomeThemeBean.Items2Bean.ItemListBean bean = (HomeThemeBean.Items2Bean.ItemListBean) adapter.getItem(position);
                    if (bean != null) {

                        Intent intent = new Intent(mContext, MerchantDetailInfoActivity2.class);
                        // The detail screen receives the merchant id under "id" and the literal
                        // type "ESHOP".
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("type", "ESHOP");
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

}
