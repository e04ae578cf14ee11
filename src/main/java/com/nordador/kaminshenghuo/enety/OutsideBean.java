/*
 * Holds one activity: bank id, name and image, an image URL, title, subtitle, start and end time,
 * five amount strings (single, max, min, total, starting), content and remaks. Only getters exist.
 * Because the amounts are strings, no numeric check applies, so min is not guaranteed to be at
 * most max.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 境外返现活动
 */

public class OutsideBean {
    private int id;
    private int bank_id;
    private String bank_name;
    private String bank_img;
    private String img_url;
    private String title;
    private String subtitle;
    private String start_time;
    private String end_time;
    private String single;
    /**
     * Comparing max and min needs a parse first, because string order puts "9" after "10".
     */
    private String max;
    private String min;
    private String total;
    private String starting;
    private String content;
    private String remaks;

    public int getId() {
        return id;
    }

    public int getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_img() {
        return bank_img;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSingle() {
        return single;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getTotal() {
        return total;
    }

    public String getStarting() {
        return starting;
    }

    public String getContent() {
        return content;
    }

    public String getRemaks() {
        return remaks;
    }
}
