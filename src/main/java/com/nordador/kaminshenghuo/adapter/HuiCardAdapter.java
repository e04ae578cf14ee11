/*
 * Binds activity cards to rows with a rounded image, bank icon, title, activity and prize names, a
 * joined marker and a star image picked from the score. Images load with the adapter's own
 * getContext, so no Context is passed in.
 */
package com.nordador.kaminshenghuo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.HuiCard;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class HuiCardAdapter extends BaseQuickAdapter<HuiCard, BaseViewHolder> implements LoadMoreModule {

    public HuiCardAdapter(int layoutResId, List<HuiCard> data) {
        super(layoutResId, data);
    }

    public HuiCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuiCard item) {
        item.getAppointment();
        String partake = item.getPartake(); //参与状态
        String prize_type_name = item.getPrize_type_name();
        String activity_patterns_name = item.getActivity_patterns_name();
        String worth = item.getWorth();
        int score = item.getScore();//评分
        ImageView iv_stars = helper.getView(R.id.iv_stars);
        ImageView iv_item_img = helper.getView(R.id.iv_item_img);
        ImageView iv_bank_icon = helper.getView(R.id.iv_bank_icon);
        // Only an exact "T" passes false to setGone for the joined marker; any other value,
        // including null, passes true.
        if ("T".equals(partake)) {
            helper.setGone(R.id.tv_is_join, false);
        } else {
            helper.setGone(R.id.tv_is_join, true);
        }

        GlideUtils.loadRoundImage(getContext(), iv_item_img, item.getImg_url());
        GlideUtils.loadImage(getContext(), iv_bank_icon, item.getBank_img());

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_activity_name, activity_patterns_name);
        helper.setText(R.id.tv_prize_name, prize_type_name);
        // The worth value is prefixed with "奖品：" ("prize:").
        helper.setText(R.id.tv_prize, "奖品：" + worth);
        helper.setText(R.id.tv_bank_name, item.getBank_name());
        // Scores 1 to 4 pick the matching star image; any other value, such as 0, 5 or a negative
        // number, falls through to the five-star image.
        if (1 == score) {
            iv_stars.setBackgroundResource(R.mipmap.img_onestar_fx);
        } else if (2 == score) {
            iv_stars.setBackgroundResource(R.mipmap.img_twostar_fx);
        } else if (3 == score) {
            iv_stars.setBackgroundResource(R.mipmap.img_threestar_fx);
        } else if (4 == score) {
            iv_stars.setBackgroundResource(R.mipmap.img_fourstar_fx);
        } else {
            iv_stars.setBackgroundResource(R.mipmap.img_fivestar_fx);
        }
    }
}
