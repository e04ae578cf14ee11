/*
 * One row of a shop item list, holding a subset of the detail fields plus pid, which the detail
 * object does not have. Every value, prices included, is held as a string.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 商城商品列表项
 */

public class ProductListBean {
    /**
     * No field has a setter, so each reads null until assigned from outside; list cells should
     * cope with missing values.
     */
    private String pid;
    private String title;
    private String img_url;
    /**
     * Prices are strings, so comparing or summing them needs parsing first, and a null or empty
     * value will not parse.
     */
    private String now_price;
    private String old_price;
    private String coupon;
    private String kabi;
    private String sales;
    private String shop_name;
    private String shop_img_url;
    private String user_type;

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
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

    public String getKabi() {
        return kabi;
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
