/*
 * Holds the values of one goods detail: ids and category, sale mode, status, title, images,
 * description, freight, several prices, flags, seller data, location and creation time. All fields
 * are ints or strings and the class implements Serializable, so a whole instance can be written
 * with Java serialization. No setters exist, so nothing in this class changes a value.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 卡币商城商品详情
 */

public class KabiMallGoodsDetailBean implements Serializable {
    private int id;
    /**
     * user_id is a string while id is an int, so the two cannot be used in place of each other.
     */
    private String user_id;
    private int goods_category_id;
    private String goods_category_name;
    /**
     * goods_sell_way is an int, unlike goods_status, so sale modes compare as numbers and an unset
     * one reads as 0.
     */
    private int goods_sell_way;
    private String goods_status;
    private String goods_title;
    private String goods_img;
    private String img_urls;
    private String goods_describe;
    private String goods_freight;
    /**
     * All four prices are strings and must be parsed before any comparison or arithmetic; parsing
     * a null or empty one throws.
     */
    private String price;
    private String start_price;
    private String least_add_price;
    private String estimate_price;
    /**
     * The is_ flags are strings rather than booleans, so each test is a string comparison, and a
     * null flag equals no value.
     */
    private String is_auto_deal;
    private String is_new;
    private String is_bank_straight;
    private String is_free_shipping;
    private String myself;
    private String seller_img;
    private String seller_nick;
    private String realname_authorize;
    private String province;
    private String city;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getGoods_category_id() {
        return goods_category_id;
    }

    public String getGoods_category_name() {
        return goods_category_name;
    }

    public int getGoods_sell_way() {
        return goods_sell_way;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getImg_urls() {
        return img_urls;
    }

    public String getGoods_describe() {
        return goods_describe;
    }

    public String getGoods_freight() {
        return goods_freight;
    }

    public String getPrice() {
        return price;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getLeast_add_price() {
        return least_add_price;
    }

    public String getEstimate_price() {
        return estimate_price;
    }

    public String getIs_auto_deal() {
        return is_auto_deal;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getIs_bank_straight() {
        return is_bank_straight;
    }

    public String getIs_free_shipping() {
        return is_free_shipping;
    }

    public String getMyself() {
        return myself;
    }

    public String getSeller_img() {
        return seller_img;
    }

    public String getSeller_nick() {
        return seller_nick;
    }

    public String getRealname_authorize() {
        return realname_authorize;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCreate_time() {
        return create_time;
    }
}
