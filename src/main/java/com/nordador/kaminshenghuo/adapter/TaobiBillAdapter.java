/*
 * Binds KabiBill records into item_taobi rows of a BaseQuickAdapter list with load-more support. A
 * type of "IN" gets the icon_fl_tb image and a "+" amount in colorff6400. Any other type,
 * including null, gets icon_tx_tb and a "-" amount in black. Remarks and creation time fill the
 * remaining text.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.KabiBill;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TaobiBillAdapter extends BaseQuickAdapter<KabiBill, BaseViewHolder> implements LoadMoreModule {

    /**
     * Set only by the Context constructor; convert reads its drawables and colours through it.
     */
    private Context mContext;

    public TaobiBillAdapter(int layoutResId, @Nullable List<KabiBill> data) {
        super(layoutResId, data);
    }

    public TaobiBillAdapter(Context mContext) {
        super(R.layout.item_taobi);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, KabiBill item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        String type = item.getType();
        // Constant-first equals sends a null type to the else branch; an amount of 50 shows as
        // "+50" or "-50".
        if("IN".equals(type)){
            helper.setImageDrawable(R.id.iv_icon, mContext.getResources().getDrawable(R.mipmap.icon_fl_tb));
            helper.setText(R.id.tv_money, "+"+item.getAmount());
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.colorff6400));
        }else{
            helper.setImageDrawable(R.id.iv_icon, mContext.getResources().getDrawable(R.mipmap.icon_tx_tb));
            helper.setText(R.id.tv_money, "-"+item.getAmount());
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.black));
        }
        helper.setText(R.id.tv_title,item.getRemarks());
        helper.setText(R.id.tv_time,item.getCreate_time());
    }

}
