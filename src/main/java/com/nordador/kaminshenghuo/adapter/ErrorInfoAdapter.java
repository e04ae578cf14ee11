/*
 * Renders selectable error labels and styles each one by its check flag: checked labels get the
 * red rounded background and red text, and unchecked ones a light grey background with grey text.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.ErrorLabel;

import java.util.ArrayList;
import java.util.List;

public class ErrorInfoAdapter extends BaseQuickAdapter<ErrorLabel, BaseViewHolder> implements LoadMoreModule {
    private List<ErrorLabel> checkList = new ArrayList<>();
    private Context mContext;

    public ErrorInfoAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    public ErrorInfoAdapter(int layoutResId, List<ErrorLabel> list) {
        super(layoutResId, list);

    }

    @Override
    protected void convert(BaseViewHolder holder, ErrorLabel data) {
        // Both branches set the background and the colour, so a recycled row never keeps the style
        // of its previous label.
        if (data.isCheck()){
            holder.setBackgroundResource(R.id.tv_label,R.drawable.shape_rectangle_item_red);
            holder.setTextColor(R.id.tv_label, Color.parseColor("#FF594F"));

        }else {
            holder.setBackgroundResource(R.id.tv_label,R.drawable.shape_rectangle_item_fff9f9f9);
            holder.setTextColor(R.id.tv_label, Color.parseColor("#ff989898"));
        }

        holder.setText(R.id.tv_label, data.getTab_name());
    }

    /**
     * Returns the adapter's own list instance, so callers that change it change what this adapter
     * holds.
     */
    public List<ErrorLabel> getCheckList() {
        return checkList;
    }
}
