/*
 * Holds one 限时秒杀 (flash-sale) entry as read-only data. Every field is private with a getter, and
 * there is no setter or constructor, so values can only be filled in by reflection. Times are kept
 * as strings, and nothing here parses, orders or checks them.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 限时秒杀活动
 */

public class MiaoshaItemBean {
    /**
     * Numeric fields left unassigned read as 0, not null, so a missing id or bank_id cannot be
     * told apart from a real 0.
     */
    private int id;
    private int bank_id;
    private String bank_name;
    private String bank_img;
    private String logo_url;
    private String img_url;
    private String title;
    private String subtitle;
    /**
     * The meaning of the count is not fixed by this class; callers read it as given.
     */
    private int num;
    /**
     * start_time, end_time and seckill_time stay raw strings; any comparison or formatting belongs
     * to the code that reads them.
     */
    private String start_time;
    private String end_time;
    private String seckill_time;
    private String content;
    private String rules;
    private String remarks;
    /**
     * exchange_platform and exchange_url come as a pair; nothing here checks that both are set.
     */
    private String exchange_platform;
    private String exchange_url;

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

    public String getLogo_url() {
        return logo_url;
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

    public int getNum() {
        return num;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSeckill_time() {
        return seckill_time;
    }

    public String getContent() {
        return content;
    }

    public String getRules() {
        return rules;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getExchange_platform() {
        return exchange_platform;
    }

    public String getExchange_url() {
        return exchange_url;
    }
}
