/*
 * Wraps one share_code string, which stays null until it is filled from outside this class.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 商品推广（淘口令）信息
 */

public class PromoteEarnBean {
    private String share_code;

    public String getShare_code() {
        return share_code;
    }
}
