/*
 * Binds coin ledger entries to rows with an icon, a signed amount, a remark and a creation time.
 * The Context from the second constructor is used for the drawables and colours.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.KabiBill;

import java.util.List;

public class KabiBillAdapter extends BaseQuickAdapter<KabiBill, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public KabiBillAdapter(int layoutResId, List<KabiBill> data) {
        super(layoutResId, data);
    }

    public KabiBillAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KabiBill item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // Only an exact "IN" type counts as income (plus sign, blue); any other type, including
        // null, is shown as spending with a minus sign in black.
        if ("IN".equals(item.getType())) {
            helper.setImageDrawable(R.id.iv_icon, mContext.getResources().getDrawable(R.mipmap.icon_kbzd_income));
            helper.setText(R.id.tv_money, "+" + item.getAmount());
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.blue00A4EF));
        } else {
            helper.setImageDrawable(R.id.iv_icon, mContext.getResources().getDrawable(R.mipmap.icon_kbtix_kb));
            helper.setText(R.id.tv_money, "-" + item.getAmount());
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.black));
        }
        helper.setText(R.id.tv_title, item.getRemarks());
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
}
