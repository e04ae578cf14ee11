/*
 * Binds coupon items to rows with a title, subtitle, a price prefixed with "¥ " and one rounded
 * image. Both constructors store the Context used for image loading.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class HotQuanHomeAdapter extends BaseQuickAdapter<Kaquan.ListBean, BaseViewHolder> {


    private Context context;

    public HotQuanHomeAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public HotQuanHomeAdapter(  int layoutResId, List<Kaquan.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Kaquan.ListBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
        .setText(R.id.tv_subtitle,item.getSubtitle())
        .setText(R.id.tv_price,"¥ "+item.getMarketPricede());

        ImageView imageView = helper.getView(R.id.iv_img);
        // Only the second image URL (index 1) is loaded, and only when the list has at least two
        // entries and that entry is not empty; otherwise no image load is issued for this row.
        if (item.getImgs()!=null&&!item.getImgs().isEmpty()){
            if (item.getImgs()!=null&&!item.getImgs().isEmpty()&&item.getImgs().size()>1&&!TextUtils.isEmpty(item.getImgs().get(1))){
                GlideUtils.loadRoundImage(context,imageView,item.getImgs().get(1));
            }
        }
    }
}
