/*
 * Mutable filter entry pairing a date string with its display text and a checked flag. Its setters
 * let a list toggle checked without rebuilding entries.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 筛选时间项：日期 "yyyy-MM-dd" 与显示文字
 */

public class TimeFormatBean {
    private String date;
    private String format;
    /**
     * Defaults to false, so a new entry starts unchecked until setChecked(true) is called.
     */
    private boolean checked;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
