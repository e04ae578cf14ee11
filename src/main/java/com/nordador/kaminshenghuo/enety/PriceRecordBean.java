/*
 * Read-only record of one bid: goods_id, buyer_id, nick and head_url say who bid, and price,
 * create_time, deal and isBlack are all kept as text. Nothing in the class assigns a field, so
 * each reads null, or 0 for goods_id, until it is filled from outside.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 竞拍出价记录
 */

public class PriceRecordBean {
    private String id;
    private int goods_id;
    private String buyer_id;
    private String nick;
    private String head_url;
    private String price;
    private String create_time;
    private String deal;
    private String isBlack;

    public String getId() {
        return id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getNick() {
        return nick;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getPrice() {
        return price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDeal() {
        return deal;
    }

    public String getIsBlack() {
        return isBlack;
    }
}
