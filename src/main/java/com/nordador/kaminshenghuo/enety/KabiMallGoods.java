/*
 * Holds one goods entry for the card-coin mall as a flat bean with snake_case fields, plus poster
 * details (head_url, nick, create_time) and the deal and myself values. Each field has only a
 * plain getter and setter; nothing is computed, checked or linked between fields.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 卡币商城商品数据
 */

public class KabiMallGoods {
    /**
     * int and long fields default to 0 and String fields to null when never set, so a 0 cannot be
     * told apart from a missing value.
     */
    private int goods_id;
    private int goods_category_id;
    /**
     * goods_no is a long while goods_id and id are int; assigning it to an int truncates values
     * beyond the int range.
     */
    private long goods_no;
    private String goods_title;
    private int look_count;
    /**
     * is_new, is_bank_straight and is_free_shipping are string flags, not booleans, so callers
     * compare them as text.
     */
    private String is_new;
    private int goods_sell_way;
    private String is_bank_straight;
    private String goods_img;
    private String is_free_shipping;
    /**
     * price and start_price are strings and are shown as given; arithmetic needs parsing first,
     * for example new BigDecimal(price), which throws on non-numeric text.
     */
    private String price;
    /**
     * id is a separate field from goods_id; neither setter copies one value into the other.
     */
    private int id;
    private String deal;
    private String start_price;

    private String head_url;
    private String nick;
    private String create_time;

    /**
     * myself is also a string; nothing here sets it from the other fields.
     */
    private String myself;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public String getMyself() {
        return myself;
    }

    public void setMyself(String myself) {
        this.myself = myself;
    }

    public int getGoods_category_id() {
        return goods_category_id;
    }

    public void setGoods_category_id(int goods_category_id) {
        this.goods_category_id = goods_category_id;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }
}
