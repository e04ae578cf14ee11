/*
 * Renders selectable text chips: each GridItemBean shows its name, and its isSelected flag alone
 * picks either a light background with blue text or a plain background with grey text. Selection
 * state lives in the beans, so a caller flips the flag and refreshes the item to redraw it.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.GridItemBean;

import java.util.List;

public class BusSelectAdapter extends BaseQuickAdapter<GridItemBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public BusSelectAdapter(int layoutResId, List<GridItemBean> data) {
        super(layoutResId, data);
    }

    public BusSelectAdapter(Context mContext) {
        super(R.layout.item_select_date);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, GridItemBean item) {
        holder.setText(R.id.tv_title, item.getName());
        // Both branches set background and colour, because a recycled holder would otherwise keep
        // the previous item's styling.
        if (item.isSelected()) {
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.shape_item_e5f6fd_r4);
            holder.setTextColor(R.id.tv_title, Color.parseColor("#00A4EF"));
        } else {
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.select_date_unselected);
            holder.setTextColor(R.id.tv_title, Color.parseColor("#ff989898"));
        }
    }

}
