/*
 * Order creation request with goods_id as a string and number and address_id as ints, all fixed at
 * construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class BuyerCreateOrderRequest extends KMSHrequest {

    private String goods_id;
    private int number;
    private int address_id;

    public BuyerCreateOrderRequest(String goods_id, int number, int address_id) {
        this.goods_id = goods_id;
        this.number = number;
        this.address_id = address_id;
    }
}
