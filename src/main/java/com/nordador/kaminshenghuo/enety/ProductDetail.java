/*
 * Read-only detail of one shop item: short and full titles, one main image, the two string lists
 * browse and magazine, current and old price, coupon, sheng, kabi and next_kabi, sales, shop name
 * and image, and user_type. Prices and counts are all strings, so callers must parse them before
 * any arithmetic.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 商城商品详情
 */

public class ProductDetail {
    private String title;
    private String short_title;
    private String img_url;
    /**
     * Neither list has a setter or a default, so each is null, not empty, when never assigned;
     * check before iterating.
     */
    private List<String> browse;
    private List<String> magazine;
    private String now_price;
    private String old_price;
    private String coupon;
    private String sheng;
    private String kabi;
    private String next_kabi;
    private String sales;
    private String shop_name;
    private String shop_img_url;
    private String user_type;

    public String getTitle() {
        return title;
    }

    public String getShort_title() {
        return short_title;
    }

    public String getImg_url() {
        return img_url;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are seen by every
     * later reader of this object.
     */
    public List<String> getBrowse() {
        return browse;
    }

    public List<String> getMagazine() {
        return magazine;
    }

    public String getNow_price() {
        return now_price;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getSheng() {
        return sheng;
    }

    public String getKabi() {
        return kabi;
    }

    public String getNext_kabi() {
        return next_kabi;
    }

    public String getSales() {
        return sales;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_img_url() {
        return shop_img_url;
    }

    public String getUser_type() {
        return user_type;
    }
}
