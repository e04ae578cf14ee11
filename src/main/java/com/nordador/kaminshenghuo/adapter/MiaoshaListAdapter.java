/*
 * Shows flash-sale items, each with a live countdown to its sale time, using a custom holder that
 * carries its own CountDownTimer. convert builds the target time from the ymd date passed in plus
 * the item's seckill_time. When more than a second remains, it starts a timer that writes into
 * tv_time_cutdown once a second, and on finish the countdown is swapped for tv_time. Each started
 * timer is also stored in countDownMap; because a CountDownTimer keeps firing until it is
 * cancelled, cancelAllTimers is what stops them all.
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
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.TimeUtils;

import java.util.Formatter;
import java.util.List;

public class MiaoshaListAdapter extends BaseQuickAdapter<MiaoshaItemBean, MiaoshaListAdapter.TimeViewHolder> implements LoadMoreModule {
    private Context mContext;
    /**
     * The date part. It is joined with a space to each item's seckill_time before TimeUtils turns
     * the result into milliseconds.
     */
    private String ymd;
    /**
     * Keyed by holder hashCode, so a recycled holder replaces its own entry instead of adding
     * another one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public MiaoshaListAdapter(int layoutResId, List<MiaoshaItemBean> data) {
        super(layoutResId, data);
    }

    public MiaoshaListAdapter(Context context, String ymd) {
        super(R.layout.item_miaosha);
        this.mContext = context;
        this.ymd = ymd;
    }

    @Override
    protected void convert(TimeViewHolder helper, MiaoshaItemBean item) {
        ImageView iv_miaosha_icon = helper.getView(R.id.iv_miaosha_icon);
        ImageView iv_bank_icon = helper.getView(R.id.iv_bank_icon);
        String start_time = item.getStart_time();
        String bank_name = item.getBank_name();

        String seckill_time = item.getSeckill_time();
        String format_time = ymd + " " + seckill_time;
        String logo_url = item.getLogo_url();
        String bank_img = item.getBank_img();
        String title = item.getTitle();

        GlideUtils.loadRoundImage(mContext, iv_miaosha_icon, logo_url, R.mipmap.img_blank_xsms_fx);
        GlideUtils.loadCircleImage(mContext, iv_bank_icon, bank_img);

        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_bank_name, bank_name);

        // diff is the number of milliseconds until the sale starts, and it is negative once that
        // time has passed.
        long diff = TimeUtils.ymdmsformatmills(format_time) - System.currentTimeMillis();

        // With one second or less left, or with the time already passed, the row shows tv_time and
        // no timer is started.
        if (diff > 1000) {
            helper.setVisible(R.id.tv_time, false);
            helper.setVisible(R.id.ll_cutdown, true);
            setCountDownView(helper, item, diff);
        } else {
            helper.setVisible(R.id.tv_time, true);
            helper.setVisible(R.id.ll_cutdown, false);
        }
    }

    /**
     * Holds the timer running for the row it currently shows, so that rebinding the holder can
     * cancel it.
     */
    public class TimeViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;

        public TimeViewHolder(View view) {
            super(view);
        }
    }

    private void setCountDownView(final TimeViewHolder helper, MiaoshaItemBean data, long longcountDown) {
        // Cancelling first stops the timer left over from the row's previous item; without it two
        // timers would write competing times into the same TextView.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
            helper.countDownTimer = null;
        }
        // Counts down from diff in 1000 ms steps; onTick receives the remaining milliseconds.
        helper.countDownTimer = new CountDownTimer(longcountDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                helper.setText(R.id.tv_time_cutdown, stringForTime(millisUntilFinished)+"");

            }

            @Override
            public void onFinish() {
                // On finish the text resets to zero and the row switches to tv_time, which matches
                // what convert shows for a sale whose time has passed.
                helper.setText(R.id.tv_time_cutdown, "00:00:00").setVisible(R.id.tv_time, true).setVisible(R.id.ll_cutdown, false);
            }
        }.start();
        countDownMap.put(helper.hashCode(), helper.countDownTimer);
    }

    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Entries are cancelled but left in the map.
        int counts = countDownMap.size();
        for (int i = 0; i < counts; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    private String stringForTime(long timeMs) {
        // Example: 3,725,000 ms is 3725 s, which gives 01:02:05. Any remainder under a second is
        // dropped, and hours do not wrap at 24, so 90,000,000 ms gives 25:00:00.
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        Formatter formatter = new Formatter();
        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    /**
     * 毫秒转分秒格式
     */
    private String getMinuteSecond(long millis) {
        // Splits millis into days, hours, minutes and seconds but formats only minutes and
        // seconds. For 3,725,000 ms this gives hour 1, min 2 and second 5, and the method returns
        // "02:05".
        long day = millis / (1000 * 3600 * 24); //转换天
        long tempDate = day * (1000 * 3600 * 24); //获取剩余的
        long hour = (millis - tempDate) / (1000 * 3600); //转换小时
        long tempH = hour * (1000 * 3600); //获取剩余的
        long min = (millis - day * (1000 * 3600 * 24) - tempH) / (1000 * 60);  //转换分钟
        long tempMin = min * (1000 * 60);  //获取剩余的
        long second = (millis - day * (1000 * 3600 * 24) - tempH - tempMin) / (1000);//转换秒
        StringBuffer timeStr = new StringBuffer();
        if (min < 10) {
            timeStr.append("0");
        }
        timeStr.append(min).append(":");
        if (second < 10) {
            timeStr.append("0");
        }
        timeStr.append(second);
        return timeStr.toString();
    }
}
