/*
 * Binds each GiftItemBean to a list row, showing its title, subtitle, gift image, bank icon and
 * how much time is left before its end time. convert works out the remaining milliseconds and
 * picks one of three looks: a days-left label, an ended state, or a live HH:MM:SS countdown when
 * less than a day remains. setCountDownView starts the countdown timer and stores it both on the
 * row's TimeViewHolder and in countDownMap. cancelAllTimers walks that map so the owner can stop
 * every running countdown, for example when the list is torn down.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.GiftItemBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.TimeUtils;

import java.util.Formatter;
import java.util.List;

public class GiftFindAdapter extends BaseQuickAdapter<GiftItemBean, GiftFindAdapter.TimeViewHolder> implements LoadMoreModule {

    /**
     * Holds each row's running timer, keyed by the holder's hashCode, so rebinding the same holder
     * replaces its earlier entry instead of adding a second one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Assigned only by the Context constructor; convert needs it for image loading and colour
     * lookups.
     */
    private Context mContext;

    public GiftFindAdapter(int layoutResId, List<GiftItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the fixed item_gift_find2 row layout, so callers pass no layout id.
     */
    public GiftFindAdapter(Context context) {
        super(R.layout.item_gift_find2);
        mContext = context;
    }

    @Override
    protected void convert(final TimeViewHolder helper, final GiftItemBean item) {
        ImageView ivGiftLogo = helper.getView(R.id.iv_gift_logo);
        ImageView iv_gift_bank_logo = helper.getView(R.id.iv_gift_bank_logo);

        helper.setText(R.id.tv_gift_name, item.getTitle());
        helper.setText(R.id.tv_subtitle, item.getSubtitle());

        //礼包图片
        GlideUtils.loadImage(mContext, ivGiftLogo, item.getLogo_url());

        //银行图标
        GlideUtils.loadCircleImage(mContext,iv_gift_bank_logo,item.getBank_logo());

        // Milliseconds from now until the item's end time; negative once the end time has passed.
        long result = TimeUtils.ymdmsformatmills(item.getEnd_time()) - System.currentTimeMillis();

        // Integer division truncates toward zero. For example, 90,000,000 ms (25 h) gives day 1,
        // while -3,600,000 ms (an hour past the end) gives day 0, not -1.
        long day = result / (1000 * 60 * 60 * 24);

        // A recycled holder may still carry the previous item's timer; cancelling it stops old
        // ticks from writing over this item's countdown views.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
            helper.countDownTimer = null;
        }

        // Because of truncation, day 0 covers anything from just under a day left to just under a
        // day past the end, so the result > 1000 test below decides between the live countdown and
        // the ended look.
        if(day == 0){
            //小于一天

            if(result > 1000){
                // More than one second remains, so the fixed label is hidden and the hour/min/sec
                // block is shown and driven by a timer.
                helper.setBackgroundResource(R.id.tv_activity_finish,R.drawable.shape_btn_ffff594f);
                helper.setBackgroundResource(R.id.ll_activity_time, R.drawable.shape_bg_activity_cutdown_day);
                helper.setText(R.id.tv_activity_finish, "距活动结束");
                helper.setTextColor(R.id.tv_activity_finish, mContext.getResources().getColor(R.color.blue00A4EF));
                helper.setVisible(R.id.tv_countdown_3left,false);
                helper.setVisible(R.id.ll_countdown,true);
                setCountDownView(helper,item,result);
            }else{
                // One second or less remains, or the end time passed less than a day ago, so the
                // row is shown as ended.
                helper.setBackgroundResource(R.id.tv_activity_finish, R.drawable.shape_btn_activity_finish);
                helper.setBackgroundResource(R.id.ll_activity_time, R.drawable.shape_bg_activity_finish);
                helper.setText(R.id.tv_activity_finish, "活动已结束");
                helper.setText(R.id.tv_countdown_3left, "剩余还有" + day + "天");
                helper.setTextColor(R.id.tv_activity_finish, mContext.getResources().getColor(R.color.greyff989898));
                helper.setTextColor(R.id.tv_countdown_3left, mContext.getResources().getColor(R.color.greyff989898));
                helper.setVisible(R.id.tv_countdown_3left, true);
                helper.setGone(R.id.ll_countdown, true);
            }
        }else if(0 > day){
            //已结束
            helper.setBackgroundResource(R.id.tv_activity_finish, R.drawable.shape_btn_activity_finish);
            helper.setBackgroundResource(R.id.ll_activity_time, R.drawable.shape_bg_activity_finish);
            helper.setText(R.id.tv_activity_finish, "活动已结束");
            helper.setText(R.id.tv_countdown_3left, "剩余还有0天");
            helper.setTextColor(R.id.tv_activity_finish, mContext.getResources().getColor(R.color.greyff989898));
            helper.setTextColor(R.id.tv_countdown_3left, mContext.getResources().getColor(R.color.greyff989898));
            helper.setVisible(R.id.tv_countdown_3left, true);
            helper.setGone(R.id.ll_countdown, true);
        }else{
            //距结束
            helper.setBackgroundResource(R.id.tv_activity_finish, R.drawable.shape_btn_activity_cutdown_day);
            // At least one full day remains, so only a static days-left label is shown and no
            // timer is started.
            helper.setBackgroundResource(R.id.ll_activity_time, R.drawable.shape_bg_activity_cutdown_day);
            helper.setText(R.id.tv_activity_finish, "距活动结束");
            helper.setTextColor(R.id.tv_activity_finish, mContext.getResources().getColor(R.color.blue00A4EF));
            helper.setTextColor(R.id.tv_countdown_3left, mContext.getResources().getColor(R.color.blue00A4EF));
            helper.setVisible(R.id.tv_countdown_3left, true);
            helper.setText(R.id.tv_countdown_3left, "剩余还有" + day + "天");
            helper.setGone(R.id.ll_countdown, true);
        }

    }

    /**
     * Starts a one-second-step countdown over result milliseconds for this row. Any earlier timer
     * on the holder is cancelled first, so each holder runs at most one timer.
     */
    private void setCountDownView(final TimeViewHolder helper,final GiftItemBean item,long result){
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
            helper.countDownTimer = null;
        }

        helper.countDownTimer = new CountDownTimer(result, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // stringForTime always returns three colon-separated fields, so indexes 0 to 2 are
                // always present.
                String countTime = stringForTime(millisUntilFinished);
                String[] countTimeStrings = countTime.split(":");
                helper.setText(R.id.tv_countdown_hour, countTimeStrings[0]);
                helper.setText(R.id.tv_countdown_min, countTimeStrings[1]);
                helper.setText(R.id.tv_countdown_sec, countTimeStrings[2]);
            }

            @Override
            public void onFinish() {
                // When the time runs out, the clock is set to zeros and the row switches to the
                // grey ended style.
                helper.setText(R.id.tv_countdown_hour, "00")
                        .setText(R.id.tv_countdown_min, "00")
                        .setText(R.id.tv_countdown_sec, "00")
                        .setBackgroundResource(R.id.tv_activity_finish, R.drawable.shape_btn_activity_finish)
                        .setBackgroundResource(R.id.ll_activity_time, R.drawable.shape_bg_activity_finish)
                        .setText(R.id.tv_activity_finish, "活动已结束")
                        .setTextColor(R.id.tv_activity_finish, mContext.getResources().getColor(R.color.greyff989898))
                        .setTextColor(R.id.tv_countdown_3left, mContext.getResources().getColor(R.color.greyff989898))
                        .setVisible(R.id.tv_countdown_3left, true)
                        .setGone(R.id.ll_countdown, false);
            }
        }.start();
        // Records the timer so cancelAllTimers can reach it later, even after the holder has been
        // rebound.
        countDownMap.put(helper.hashCode(), helper.countDownTimer);
    }


    /**
     * 取消所有倒计时
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // SparseArray is walked by position with keyAt; timers are cancelled but left in the map.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer mCountDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        }
    }

    /**
     * Hours are not wrapped at 24. For example, 3,725,000 ms gives 3725 s, which is 1 h, 2 min and
     * 5 s, formatted as "01:02:05".
     */
    private String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        return new Formatter().format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    /**
     * Row holder that carries its own countDownTimer field, so a running countdown stays tied to
     * the views it updates across rebinds.
     */
    public class TimeViewHolder extends BaseViewHolder {

        public CountDownTimer countDownTimer;

        public TimeViewHolder(View view) {
            super(view);
        }

    }

}
