/*
 * Read-only bank activity list item. The int type tells the kinds of activity apart, and the item
 * holds both a bank logo and its own logo.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 银行活动列表条目
 */
public class GiftItemBean {

    private int id;
    private int type;
    private int bank_id;
    private String bank_logo;
    private String logo_url;
    private String title;
    private String subtitle;
    /**
     * A plain string; no date parsing happens here.
     */
    private String end_time;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getBank_id() {
        return bank_id;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getEnd_time() {
        return end_time;
    }
}
