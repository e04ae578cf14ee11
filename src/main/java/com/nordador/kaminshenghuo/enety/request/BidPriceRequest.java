/*
 * Bid request holding an int goods_id and the offered price as a string, both fixed at
 * construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class BidPriceRequest extends KMSHrequest {

    private int goods_id;
    private String price;

    public BidPriceRequest(int goods_id, String price) {
        this.goods_id = goods_id;
        this.price = price;
    }
}
