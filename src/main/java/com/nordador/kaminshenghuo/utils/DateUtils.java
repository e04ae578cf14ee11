/*
 * Builds two seven-day lists starting from today, one for the flash-sale date bar and one for date
 * filters. Each walks one Calendar forward a day at a time and formats every day through the
 * shared weekday table.
 */
package com.nordador.kaminshenghuo.utils;

import com.nordador.kaminshenghuo.enety.MiaoshaDateItem;
import com.nordador.kaminshenghuo.enety.TimeFormatBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 从今天起 7 天的日期列表
 */
public class DateUtils {

    /**
     * Index order follows Calendar.DAY_OF_WEEK, where Sunday is 1, hence the "- 1" lookups below.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtils() {
    }

    /**
     * 秒杀日期栏：星期、"MM.dd" 与 "yyyy-MM-dd"
     */
    public static List<MiaoshaDateItem> getWeekDay() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat dayFormat = new SimpleDateFormat("MM.dd", Locale.CHINA);
        List<MiaoshaDateItem> list = new ArrayList<>();
        // The current time in the device's default time zone; month and year boundaries are
        // handled by Calendar.add.
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            MiaoshaDateItem item = new MiaoshaDateItem();
            // Example: if today is Wednesday the labels are 今天, 周四, 周五, 周六, 周日, 周一, 周二.
            item.setWeekDay(i == 0 ? "今天" : WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            item.setDate_day(dayFormat.format(calendar.getTime()));
            item.setDate(dateFormat.format(calendar.getTime()));
            list.add(item);
            // The advance must come after both formats, or the first entry would already be
            // tomorrow.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * 筛选时间：日期 "yyyy-MM-dd" 与显示文字（今天、明天、周X）
     */
    public static List<TimeFormatBean> get7dateformat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<TimeFormatBean> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            TimeFormatBean bean = new TimeFormatBean();
            bean.setDate(dateFormat.format(calendar.getTime()));
            if (i == 0) {
                bean.setFormat("今天");
            } else if (i == 1) {
                // From index 2 onward the weekday name is used, so with today on Wednesday the
                // third entry is 周五.
                bean.setFormat("明天");
            } else {
                bean.setFormat(WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            }
            list.add(bean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
