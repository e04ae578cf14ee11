/*
 * Request body carrying one order id, set once in the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class OrderIdRequest extends KMSHrequest {

    private int order_id;

    public OrderIdRequest(int order_id) {
        this.order_id = order_id;
    }
}
