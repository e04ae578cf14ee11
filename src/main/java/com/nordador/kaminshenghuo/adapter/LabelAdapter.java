/*
 * Turns each card feature label into an outlined tag whose text colour and border colour both come
 * from the label's colour code.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.utils.DrawableUtils;
import com.nordador.kaminshenghuo.view.DensityUtils;

import java.util.List;

//美卡美信推荐卡下方显示该张卡特点的适配器
public class LabelAdapter extends BaseQuickAdapter<CreditCardInfo.LableListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Needed for the dp-to-pixel conversion, and set only by the constructor that takes a layout
     * and a context.
     */
    private Context mContext;

    public LabelAdapter(int layoutResId, List<CreditCardInfo.LableListBean> data) {
        super(layoutResId, data);
    }

    public LabelAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditCardInfo.LableListBean item) {
        TextView tv_label = helper.getView(R.id.tv_label);
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // The colour code must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
        // Otherwise parseColor throws IllegalArgumentException, and a null code fails as well.
        tv_label.setTextColor(Color.parseColor(item.getColour_code()));
        // Hands DrawableUtils a fully transparent fill, the value 1, the label colour and 4 dp
        // converted to pixels for the screen density.
        ll_content.setBackground(DrawableUtils.createDrawable(Color.parseColor("#00000000"), 1, Color.parseColor(item.getColour_code()), DensityUtils.dip2px(mContext, 4)));
        helper.setText(R.id.tv_label, item.getName());
    }


}
