/*
 * Holds one day of a date row as three strings (weekDay, date_day and date) with setters, so a
 * caller builds each day itself. Nothing links the three, so they agree only if they are set
 * together.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 秒杀日期栏的一天
 */

public class MiaoshaDateItem {
    private String weekDay;
    private String date_day;
    private String date;

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getDate_day() {
        return date_day;
    }

    public void setDate_day(String date_day) {
        this.date_day = date_day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
