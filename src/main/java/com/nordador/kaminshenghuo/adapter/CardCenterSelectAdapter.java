/*
 * Lists bank names as choices and highlights the single row whose adapter position equals the
 * stored position; every other row gets the plain selector background and grey text.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.HotBank;

import java.util.List;

public class CardCenterSelectAdapter extends BaseQuickAdapter<HotBank, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    /**
     * Starts at 0, so the first row is highlighted before any setPosition call; -1 highlights no
     * row.
     */
    private int position = 0;

    public CardCenterSelectAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    public CardCenterSelectAdapter(int layoutResId, List<HotBank> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotBank item) {
        holder.setText(R.id.tv_name, item.getName());
        // This position counts header views too, so with a header the value passed to setPosition
        // must include that offset.
        int adapterPosition = holder.getAdapterPosition();
        if (position != -1 && position == adapterPosition) {
            holder.setBackgroundResource(R.id.ll_content, R.drawable.shape_rectangle_ffe5f6fd);
            // mContext comes only from the (layoutResId, Context) constructor and is needed here
            // to resolve both colours.
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.blue00A4EF));

        } else {
            holder.setBackgroundResource(R.id.ll_content, R.drawable.selector_choice_select);
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.greyff989898));
        }
    }

    /**
     * Only stores the index; the highlight moves when the caller rebinds the rows, for example
     * through notifyDataSetChanged.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
