/*
 * Binds price records into caller-given rows showing avatar, nickname, price and time. A single
 * viewer flag, set through getMySelf, decides for every row whether the blacklist icon and the
 * completion view appear.
 */
package com.nordador.kaminshenghuo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.PriceRecordBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class KabiMallGoodsRecordAdapter extends BaseQuickAdapter<PriceRecordBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * This is the viewer flag: only T shows the per-row blacklist controls, and the empty default
     * hides them.
     */
    private  String myself = "";

    public KabiMallGoodsRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    public KabiMallGoodsRecordAdapter(int layoutResId, List<PriceRecordBean> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces the flag and redraws every row, since each row reads the flag only while it is
     * being bound.
     */
    public void getMySelf(String myself) {
        this.myself = myself;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceRecordBean item) {
        item.getDeal();
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView iv_black = helper.getView(R.id.iv_black);
        GlideUtils.loadCircleImage(getContext(), iv_avatar, item.getHead_url(), R.mipmap.icon_default_icon);
        helper.setText(R.id.tv_name, item.getNick()).setText(R.id.tv_price, "¥ " + item.getPrice())
                .setText(R.id.tv_time, item.getCreate_time());
        String isBlack = item.getIsBlack();
        if ("T".equals(myself)) {
            // Passing false to setGone makes the view visible, while true hides it with GONE.
            helper.setGone(R.id.iv_black, false);
            helper.setGone(R.id.tv_complete, false);
            // A record flag of T picks the grey blacklist icon, and any other value, null
            // included, picks the blue one.
            if ("T".equals(isBlack)) {
                helper.setImageResource(R.id.iv_black, R.mipmap.blacklist_grey);
            }else {
                helper.setImageResource(R.id.iv_black, R.mipmap.blacklist_blue);
            }
        } else {
            helper.setGone(R.id.iv_black, true);
            helper.setGone(R.id.tv_complete, true);
        }



    }
}
