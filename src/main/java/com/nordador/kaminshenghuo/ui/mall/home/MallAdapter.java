/*
 * Binds each ProductListBean to one grid cell: product image, title, an optional kabi badge, price
 * and a formatted sales count. Implementing LoadMoreModule gives the adapter the load-more module
 * the fragment uses for paging. Images and string resources come from the context passed to the
 * two-argument constructor that takes a Context.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.StringUtils;

import java.util.List;

public class MallAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public MallAdapter(int layoutResId, List<ProductListBean> data) {
        super(layoutResId, data);
    }

    public MallAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        ImageView iv_item_pic = (ImageView) helper.getView(R.id.iv_item_pic);
        String img_url = item.getImg_url();
        String kabi = item.getKabi();
        String now_price = item.getNow_price();
        String shop_img_url = item.getShop_img_url();
        String title = item.getTitle();
        String shop_name = item.getShop_name();
        String sales = item.getSales();
        //商品图片
        if (!TextUtils.isEmpty(img_url)) {
            GlideUtils.loadRoundImage(mContext, iv_item_pic, img_url);
        } else {
            Glide.with(mContext)
                    .load(R.drawable.nobitmap)
                    .into(iv_item_pic);
        }

        // 商品名称
        helper.setText(R.id.tv_item_des, title);

        // 是否有卡币
        if (!TextUtils.isEmpty(kabi) && !"0".equals(kabi)) {
            helper.setVisible(R.id.tv_icon_kabi, true);
            helper.setText(R.id.tv_icon_kabi, String.format(mContext.getResources().getString(R.string.text_format_mall_kabi), kabi));
        } else {
            helper.setVisible(R.id.tv_icon_kabi, false);
        }

        // 商品价格
        helper.setText(R.id.tv_price, String.format(mContext.getResources().getString(R.string.text_format_price), now_price));

        // 最近销售量
        helper.setText(R.id.tv_mall_sale, String.format(mContext.getResources().getString(R.string.text_format_mall_sales), StringUtils.formatNum(sales, false)));
    }
}
