/*
 * Order confirmation request with int address_id and order_id plus a free-text remark, all fixed
 * at construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class ConfirmOrderRequest extends KMSHrequest {

    private int address_id;
    private int order_id;
    private String remark;

    public ConfirmOrderRequest(int address_id, int order_id, String remark) {
        this.address_id = address_id;
        this.order_id = order_id;
        this.remark = remark;
    }
}
