/*
 * Holds one goods listing as flat, mutable fields read and written through getters and setters,
 * with no validation and no derived values. Counters and codes are ints, and goods_no is a long.
 * The other fields, including those named for prices, statuses and the is_ fields, are Strings
 * kept exactly as set. The class does not implement Serializable.
 */
package com.nordador.kaminshenghuo.enety;

public class MyPublicBean {

    private String audit_status;
    private String estimate_price;
    private int goods_freight;
    private String goods_img;
    /**
     * A long rather than an int, so values above 2147483647 fit. Casting it to int keeps only the
     * low 32 bits, for example 2147483648L becomes -2147483648.
     */
    private long goods_no;
    private int goods_sell_way;
    private String goods_status;
    private String goods_title;
    private int id;
    private String is_bank_straight;
    private String is_free_shipping;
    private String is_new;
    /**
     * look_count and zan_count are plain ints with no increment logic here; 0 is also what an
     * unset bean reports.
     */
    private int look_count;
    private String modify_time;
    private String myself;
    /**
     * estimate_price and start_price are Strings, so comparing them as text does not give numeric
     * order: "9" sorts after "10".
     */
    private String start_price;
    /**
     * user_id is a String while id is an int, so the two cannot be compared without converting one
     * of them.
     */
    private String user_id;
    private int zan_count;


    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getEstimate_price() {
        return estimate_price;
    }

    public void setEstimate_price(String estimate_price) {
        this.estimate_price = estimate_price;
    }

    public int getGoods_freight() {
        return goods_freight;
    }

    public void setGoods_freight(int goods_freight) {
        this.goods_freight = goods_freight;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public long getGoods_no() {
        return goods_no;
    }

    public void setGoods_no(long goods_no) {
        this.goods_no = goods_no;
    }

    public int getGoods_sell_way() {
        return goods_sell_way;
    }

    public void setGoods_sell_way(int goods_sell_way) {
        this.goods_sell_way = goods_sell_way;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIs_bank_straight() {
        return is_bank_straight;
    }

    public void setIs_bank_straight(String is_bank_straight) {
        this.is_bank_straight = is_bank_straight;
    }

    public String getIs_free_shipping() {
        return is_free_shipping;
    }

    public void setIs_free_shipping(String is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public int getLook_count() {
        return look_count;
    }

    public void setLook_count(int look_count) {
        this.look_count = look_count;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getMyself() {
        return myself;
    }

    public void setMyself(String myself) {
        this.myself = myself;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getZan_count() {
        return zan_count;
    }

    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
    }
}
