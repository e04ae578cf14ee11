/*
 * Shows flash-sale items, each with a logo, a title made from the bank name plus the item title,
 * and either a live countdown to today's sale time or a fixed time view. Each holder owns at most
 * one CountDownTimer, which is cancelled before a new one starts on that holder. Timers are also
 * recorded in a map so that cancelAllTimers can stop them from outside.
 */
package com.nordador.kaminshenghuo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.StringUtils;
import com.nordador.kaminshenghuo.utils.TimeUtils;

import java.util.Formatter;
import java.util.List;

public class FindMiaoshaAdapter extends BaseQuickAdapter<MiaoshaItemBean, FindMiaoshaAdapter.TimeViewHolder> implements LoadMoreModule {
    private Context mContext;

    /**
     * Keyed by holder hash code, so a holder that is bound again replaces its entry rather than
     * adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public FindMiaoshaAdapter(int layoutResId, @Nullable List<MiaoshaItemBean> data) {
        super(layoutResId, data);
    }


    public FindMiaoshaAdapter(Context context) {
        super(R.layout.item_find_miaosha);
        mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(TimeViewHolder helper, MiaoshaItemBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        String bank_name = item.getBank_name();
        String logo_url = item.getLogo_url();
        item.getBank_img();
        String title = item.getTitle();
        String start_time = item.getSeckill_time();

        // The item supplies only a time of day, so it is joined to today's date before parsing;
        // the sale is always treated as happening today.
        String startTime = TimeUtils.getNowTimeymd() + " " + start_time;


        GlideUtils.loadRoundImage(mContext, iv_img, logo_url, R.mipmap.img_blank_xsms_fx);

        helper.setText(R.id.tv_title, StringUtils.changeBankName(bank_name) + title);

        long startTimeLong = TimeUtils.ymdmsformatmills(startTime);
        long duration = startTimeLong - System.currentTimeMillis();
        // A countdown starts only when more than one second is left. Example: at 10:00:00 with a
        // sale time of 10:30:00, the duration is 1,800,000 ms and the timer starts at 00:30:00. A
        // time that has already passed gives a negative duration and shows the time view instead.
        if (duration > 1000) {
            helper.setVisible(R.id.tv_time, false);
            helper.setVisible(R.id.ll_cutdown, true);
            setCountDownView(helper, item, duration);
        } else {
            helper.setVisible(R.id.tv_time, true);
            helper.setVisible(R.id.ll_cutdown, false);
        }
    }


    private void setCountDownView(final TimeViewHolder helper, MiaoshaItemBean item, long duration) {

        // Holders are recycled, so the previous timer must be cancelled; otherwise it would keep
        // writing an older item's countdown into this row.
        if (null != helper.countDownTimer) {
            helper.countDownTimer.cancel();
            helper.countDownTimer = null;
        }
        // Ticks every 1000 ms; onFinish sets the display to zero and swaps the countdown for the
        // time view.
        helper.countDownTimer = new CountDownTimer(duration, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                helper.setText(R.id.tv_time_cutdown, stringForTime(millisUntilFinished));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                helper.setText(R.id.tv_time_cutdown, "00:00:00")
                        .setVisible(R.id.tv_time, true)
                        .setVisible(R.id.ll_cutdown, false);
            }
        }.start();

        countDownMap.put(helper.hashCode(), helper.countDownTimer);

    }


    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int length = countDownMap.size();
        // Cancels each recorded timer; the entries stay in the map.
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }


    private String stringForTime(long ms) {
        // Splits milliseconds into hours, minutes and seconds with no day part, so hours can
        // exceed 23: 3,725,000 ms gives 3725 s and formats as 01:02:05.
        long totalSeconds = ms / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        Formatter mFormatter = new Formatter();
        return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    private String getMinuteSecond(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        //计算差多少分钟
        long minutes = (mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        //计算差多少秒
        long seconds = (mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;

        String minutesOne = "";
        if (minutes < 10) {
            minutesOne = "0";
        }

        return minutesOne + minutes +
                ":" +
                (seconds < 10 ? "0" + seconds : "" + seconds);
    }

    public class TimeViewHolder extends BaseViewHolder {

        /**
         * The timer currently driving this holder's countdown, or null when none has been started.
         */
        public CountDownTimer countDownTimer;


        public TimeViewHolder(View view) {
            super(view);
        }
    }
}
