/*
 * Adapter for MiaoshaItemBean rows in item_search_mall, using a holder type that carries a
 * CountDownTimer field. The class keeps an int-keyed registry of timers, a task status set through
 * setTaskStatus, and an over time fixed at construction. cancelAllTimers walks the registry and
 * cancels every timer in it. Two private helpers turn millisecond counts into clock-style strings.
 */
package com.nordador.kaminshenghuo.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;

import java.util.Formatter;

public class MyTaskAdapter extends BaseQuickAdapter<MiaoshaItemBean, MyTaskAdapter.TimeViewHolder> {

    /**
     * Timers are indexed by int key so cancelAllTimers can stop them all in one pass.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private long taskStatus = 1;
    private long overTime;

    public MyTaskAdapter(long overTime) {
        super(R.layout.item_search_mall);
        this.overTime = overTime;
    }

    public void setTaskStatus(long taskStatus) {
        this.taskStatus = taskStatus;
    }

    @Override
    protected void convert(TimeViewHolder helper, MiaoshaItemBean item) {
    }

    private void setCountDownView(final TimeViewHolder helper, MiaoshaItemBean bean) {
        // Cancels and detaches any timer still held by a recycled holder, so an old countdown
        // cannot keep writing into the row.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
            helper.countDownTimer = null;
        }
    }

    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // The size is read once. cancel does not remove entries, so the map keeps its size through
        // the loop and the cancelled timers stay in it.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    private String stringForTime(long timeMs) {
        // Example: 3,725,000 ms gives 3725 s, which prints "01:02:05". Hours are not wrapped at
        // 24, so 90,000,000 ms prints "25:00:00".
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        // A new Formatter is made per call with its own buffer and the default locale.
        Formatter formatter = new Formatter();
        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    // 时间戳转分钟、秒
    private String getMinuteSecond(long todayTime) {
        // Strips whole days and then whole hours, keeping only minutes and seconds. For example,
        // 3,725,000 ms has no whole day, one hour is removed leaving 125,000 ms, and that becomes
        // 2 min 5 s, or "02:05".
        long day = 24 * 60 * 60 * 1000;
        long today_afterday = todayTime / day;
        long today_afterday_todatime = today_afterday * day;
        long afterday = todayTime - today_afterday_todatime;

        long hour = 60 * 60 * 1000;
        long hourseconds = afterday / hour;
        //最后剩下的毫秒数
        long hourseconds_afterhour = hourseconds * hour;
        long last = afterday - hourseconds_afterhour;

        long minute = 60 * 1000;
        long p = last / minute;
        long last1 = last - p * minute;
        long sec = last1 / 1000;

        // Both fields are zero-padded to two digits; minutes never exceed 59 because hours were
        // removed first.
        return (p < 10 ? "0" + (p + "") : p + "") + ":" + (sec < 10 ? "0" + sec : sec + "");
    }

    public class TimeViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;

        public TimeViewHolder(View view) {
            super(view);
        }
    }
}
