/*
 * Holds the full detail of one activity: the bank it belongs to, its title and image, start and
 * end times, several text sections, and the participation, appointment, scoring and exchange
 * fields. All fields are read-only through this class. Times are plain strings, so any comparison
 * or formatting has to parse them first.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 惠刷卡活动详情
 */

public class HuiCardDetail {
    private int id;
    /**
     * bank_id links the detail to a bank by number; an unset id reads as 0.
     */
    private int bank_id;
    private String bank_name;
    private String img_url;
    private String title;
    private String subtitle;
    /**
     * start_time and end_time are separate strings, and nothing here checks that one comes before
     * the other.
     */
    private String start_time;
    private String end_time;
    private String staff;
    private String pattern;
    private String content;
    private String remarks;
    private String spare_title;
    private String spare_content;
    private String stores;
    private String strategy;
    private String partake;
    private String appointment;
    private String scoring;
    private String exchange_platform;
    private String exchange_url;
    /**
     * score is the only numeric value among these fields; scoring is kept as a string.
     */
    private int score;

    public int getId() {
        return id;
    }

    public int getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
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

    public String getStaff() {
        return staff;
    }

    public String getPattern() {
        return pattern;
    }

    public String getContent() {
        return content;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSpare_title() {
        return spare_title;
    }

    public String getSpare_content() {
        return spare_content;
    }

    public String getStores() {
        return stores;
    }

    public String getStrategy() {
        return strategy;
    }

    public String getPartake() {
        return partake;
    }

    public String getAppointment() {
        return appointment;
    }

    public String getScoring() {
        return scoring;
    }

    public String getExchange_platform() {
        return exchange_platform;
    }

    public String getExchange_url() {
        return exchange_url;
    }

    public int getScore() {
        return score;
    }
}
