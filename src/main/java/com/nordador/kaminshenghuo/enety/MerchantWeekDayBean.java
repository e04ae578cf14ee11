/*
 * Pairs a day label with a flag that says whether that day has an activity, for a week calendar.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 周日历中某一天及其是否有活动
 */

public class MerchantWeekDayBean {
    private String day;
    private boolean hasActivity;

    /**
     * This is the only constructor, and it takes both values, so every instance starts with the
     * given day and flag.
     */
    public MerchantWeekDayBean(String day, boolean hasActivity) {
        this.day = day;
        this.hasActivity = hasActivity;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }
}
