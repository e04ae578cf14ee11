/*
 * Binds function-menu entries as fixed-width cells, each holding an icon loaded from a URL and a
 * title label.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.FunctionMenuBean;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.UIUtils;

import java.util.List;

public class FunctionMenuAdapter extends BaseQuickAdapter<FunctionMenuBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public FunctionMenuAdapter(int layoutResId, @Nullable List<FunctionMenuBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    public FunctionMenuAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionMenuBean item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Each cell is forced to a quarter of the screen width, so four fit across a row; for
        // example, a screen 1080 px wide gives 270 px per cell. Integer division drops any
        // remainder.
        layoutParams.width = UIUtils.getScreenWidth() / 4;
        helper.itemView.setLayoutParams(layoutParams);

        ImageView iv_icon = helper.getView(R.id.iv_bus8_img);
        String img_url = item.getImg_url();
        item.getJump_type();
        item.getParameter();

        // An empty image URL falls back to the local placeholder drawable, so the cell still shows
        // an icon. A load is issued on every bind, so a recycled cell's old image is replaced.
        if (AppUtil.isNotEmpty(img_url)) {
            Glide.with(mContext).load(img_url).into(iv_icon);
        } else {
            Glide.with(mContext).load(R.drawable.nobitmap).into(iv_icon);
        }

        helper.setText(R.id.tv_bus8_label, item.getTitle());
    }
}
