/*
 * Carries one coupon_click_url string, null until it is assigned from outside this class.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 商品优惠券（领券链接）
 */

public class ProductCoupon {
    private String coupon_click_url;

    public String getCoupon_click_url() {
        return coupon_click_url;
    }
}
