/*
 * Payment request holding amount, order_id and an optional subject, all as strings, and extending
 * KMSHrequest.
 */
package com.nordador.kaminshenghuo.enety.request;

public class AliPayRequest extends KMSHrequest {

    private String amount;
    private String order_id;
    private String subject;

    /**
     * The two-argument form leaves subject null.
     */
    public AliPayRequest(String amount, String order_id) {
        this.amount = amount;
        this.order_id = order_id;
    }

    public AliPayRequest(String amount, String order_id, String subject) {
        this.amount = amount;
        this.order_id = order_id;
        this.subject = subject;
    }
}
