/*
 * Holds the parameters for adding one goods listing: a category id, a city, a title, a
 * description, an image URL string, freight, several prices and flags, and an int sell way and
 * goods type. All sixteen values are passed to the one constructor and can be changed later
 * through plain getters and setters. Every price and flag is kept as a String exactly as given,
 * with no parsing, range checking or defaulting, so any validation or format rules belong to
 * whoever builds the object.
 */
package com.nordador.kaminshenghuo.enety.request;

public class KabiMallAddGoodsRequest extends KMSHrequest
{
    /**
     * Only this field, goods_sell_way and goods_type are primitive ints, so they can never be
     * null; the rest can be.
     */
    private int goods_category_id;
    private String city1;
    private String goods_describe;
    private String goods_freight;
    private String estimate_price;
    private int goods_sell_way;
    private String goods_title;
    private int goods_type;
    /**
     * A single String, not a list; nothing here splits or joins several URLs.
     */
    private String img_urls;
    /**
     * These four flags are Strings rather than booleans, so any value is accepted; null, empty or
     * unexpected text is stored unchanged.
     */
    private String is_auto_deal;
    private String is_bank_straight;
    private String is_free_shipping;
    private String is_new;
    /**
     * Price-like fields are Strings, so "10", "10.00" or "abc" are all stored as given and nothing
     * compares price with start_price.
     */
    private String price;
    private String start_price;
    private String least_add_price;

    /**
     * Many adjacent parameters share the type String, so swapping two of them still compiles and
     * silently puts a value in the wrong field. Check call sites against this exact order. No
     * super call is written, so KMSHrequest's no-argument constructor runs first.
     */
    public KabiMallAddGoodsRequest(int goods_category_id, String city1, String goods_describe, String goods_freight, String estimate_price, int goods_sell_way, String goods_title, int goods_type, String img_urls, String is_auto_deal, String is_bank_straight, String is_free_shipping, String is_new, String price, String start_price, String least_add_price) {
        this.goods_category_id = goods_category_id;
        this.city1 = city1;
        this.goods_describe = goods_describe;
        this.goods_freight = goods_freight;
        this.estimate_price = estimate_price;
        this.goods_sell_way = goods_sell_way;
        this.goods_title = goods_title;
        this.goods_type = goods_type;
        this.img_urls = img_urls;
        this.is_auto_deal = is_auto_deal;
        this.is_bank_straight = is_bank_straight;
        this.is_free_shipping = is_free_shipping;
        this.is_new = is_new;
        this.price = price;
        this.start_price = start_price;
        this.least_add_price = least_add_price;
    }

    /**
     * least_add_price is the last constructor argument, although its accessors come first here.
     */
    public String getLeast_add_price() {
        return least_add_price;
    }

    public void setLeast_add_price(String least_add_price) {
        this.least_add_price = least_add_price;
    }

    public int getGoods_category_id() {
        return goods_category_id;
    }

    public void setGoods_category_id(int goods_category_id) {
        this.goods_category_id = goods_category_id;
    }

    public String getCity1() {
        return city1;
    }

    public void setCity1(String city1) {
        this.city1 = city1;
    }

    public String getGoods_describe() {
        return goods_describe;
    }

    public void setGoods_describe(String goods_describe) {
        this.goods_describe = goods_describe;
    }

    public String getGoods_freight() {
        return goods_freight;
    }

    public void setGoods_freight(String goods_freight) {
        this.goods_freight = goods_freight;
    }

    public String getEstimate_price() {
        return estimate_price;
    }

    public void setEstimate_price(String estimate_price) {
        this.estimate_price = estimate_price;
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

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getImg_urls() {
        return img_urls;
    }

    public void setImg_urls(String img_urls) {
        this.img_urls = img_urls;
    }

    public String getIs_auto_deal() {
        return is_auto_deal;
    }

    public void setIs_auto_deal(String is_auto_deal) {
        this.is_auto_deal = is_auto_deal;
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
