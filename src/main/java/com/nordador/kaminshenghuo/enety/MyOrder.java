/*
 * Holds one order row as flat, mutable fields with only getters and setters. Prices and royalty
 * amounts are Strings that are never parsed or totalled here, so no rounding happens and callers
 * do any conversion. Only id and item_num are ints, and both start at 0. The class does not
 * implement Serializable.
 */
package com.nordador.kaminshenghuo.enety;

public class MyOrder {

    /**
     * Stored as given; nothing here derives it from item_price or item_num.
     */
    private String alipay_total_price;

    private int id;

    private String item_img;

    private int item_num;

    private String item_price;

    private String item_title;

    /**
     * royalty_a, royalty_b and royalty_c are three independent Strings that nothing here sums or
     * compares.
     */
    private String royalty_a;

    private String royalty_b;

    private String royalty_c;

    private String tk_status;

    /**
     * trade_id is a String while id is an int, so the two identifiers cannot be compared directly.
     */
    private String trade_id;

    /**
     * The time fields are unparsed Strings, so sorting by them compares text, which matches time
     * order only when every value uses the same fixed-width format.
     */
    private String tk_earning_time;

    private String tk_create_time;

    private String is_sett;

    public String getIs_sett() {
        return is_sett;
    }

    public void setIs_sett(String is_sett) {
        this.is_sett = is_sett;
    }

    public String getTk_create_time() {
        return tk_create_time;
    }

    public void setTk_create_time(String tk_create_time) {
        this.tk_create_time = tk_create_time;
    }

    public String getAlipay_total_price() {
        return alipay_total_price;
    }

    public void setAlipay_total_price(String alipay_total_price) {
        this.alipay_total_price = alipay_total_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItem_img() {
        return item_img;
    }

    public void setItem_img(String item_img) {
        this.item_img = item_img;
    }

    public int getItem_num() {
        return item_num;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public String getItem_price() {
        return item_price;
    }

    public void setItem_price(String item_price) {
        this.item_price = item_price;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getRoyalty_a() {
        return royalty_a;
    }

    public void setRoyalty_a(String royalty_a) {
        this.royalty_a = royalty_a;
    }

    public String getRoyalty_b() {
        return royalty_b;
    }

    public void setRoyalty_b(String royalty_b) {
        this.royalty_b = royalty_b;
    }

    public String getRoyalty_c() {
        return royalty_c;
    }

    public void setRoyalty_c(String royalty_c) {
        this.royalty_c = royalty_c;
    }

    public String getTk_earning_time() {
        return tk_earning_time;
    }

    public void setTk_earning_time(String tk_earning_time) {
        this.tk_earning_time = tk_earning_time;
    }

    public String getTk_status() {
        return tk_status;
    }

    public void setTk_status(String tk_status) {
        this.tk_status = tk_status;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }
}
