/*
 * Request body carrying a pid, a coupon id and a title, each taken unchanged from the constructor
 * arguments.
 */
package com.nordador.kaminshenghuo.enety.request;

public class PromoteEarnRequest extends KMSHrequest {

    private String pid;
    private String coupon_id;
    private String title;

    public PromoteEarnRequest(String pid, String coupon_id, String title) {
        this.pid = pid;
        this.coupon_id = coupon_id;
        this.title = title;
    }
}
