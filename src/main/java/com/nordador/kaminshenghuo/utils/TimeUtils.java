/*
 * Converts between epoch milliseconds and "yyyy-MM-dd[ HH:mm[:ss]]" strings, and renders remaining
 * time as "day:hh:mm:ss". dateDiffDHMS chains ymdmsformatmills into formatTime. Every method
 * builds a new SimpleDateFormat with Locale.CHINA and the device's default time zone, so no
 * formatter is shared between calls or threads.
 */
package com.nordador.kaminshenghuo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与倒计时计算
 */
public class TimeUtils {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /**
     * 毫秒转 "yyyy-MM-dd"
     */
    public static String timeYMDFigure(long millis) {
        // The calendar date is taken in the device's default time zone.
        return new SimpleDateFormat(YMD, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 毫秒取整到秒（按 "yyyy-MM-dd HH:mm:ss" 的精度）
     */
    public static long timeYMDHMinSFigure(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(YMDHMS, Locale.CHINA);
        try {
            // Formatting to whole seconds and parsing back drops the millisecond part: a value
            // ending in 123 ms comes back with those 123 ms removed.
            return format.parse(format.format(new Date(millis))).getTime();
        } catch (ParseException e) {
            return millis;
        }
    }

    /**
     * 当前日期 "yyyy-MM-dd"
     */
    public static String getNowTimeymd() {
        return timeYMDFigure(System.currentTimeMillis());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"（也接受 "yyyy-MM-dd HH:mm" 与 "yyyy-MM-dd"）转毫秒，无法解析时返回 0
     */
    public static long ymdmsformatmills(String time) {
        if (time == null) {
            return 0;
        }
        // Order matters: DateFormat.parse may stop before the end of the text, so a string with
        // seconds would also match the shorter patterns and lose its time. The longest pattern is
        // therefore tried first, and "yyyy-MM-dd HH:mm" only succeeds once the seconds pattern has
        // failed.
        String[] patterns = {YMDHMS, "yyyy-MM-dd HH:mm", YMD};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                // rolling them into the next year.
                format.setLenient(false);
                return format.parse(time.trim()).getTime();
            } catch (ParseException ignored) {
                // 试下一种格式
            }
        }
        // 0 is returned both for null and for text that matches no pattern.
        return 0;
    }

    /**
     * 剩余毫秒转 "天:时:分:秒"，如 "1:05:09:30"
     */
    public static String formatTime(long millis) {
        // Negative input, for example a deadline already passed, is shown as "0:00:00:00".
        if (millis < 0) {
            millis = 0;
        }
        long totalSeconds = millis / 1000;
        // Example: 97770000 ms is 97770 s, giving day 1; 11370 s remain, giving hour 3; 570 s give
        // minute 9 and second 30, so the output is "1:03:09:30".
        long day = totalSeconds / (24 * 3600);
        long hour = totalSeconds % (24 * 3600) / 3600;
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;
        return String.format(Locale.CHINA, "%d:%02d:%02d:%02d", day, hour, minute, second);
    }

    /**
     * 从 startMillis 到 endTime（"yyyy-MM-dd HH:mm:ss"）的时差，"天:时:分:秒"
     */
    public static String dateDiffDHMS(long startMillis, String endTime) {
        // An unparseable end time becomes 0, so the difference is negative and the output is
        // "0:00:00:00".
        return formatTime(ymdmsformatmills(endTime) - startMillis);
    }
}
