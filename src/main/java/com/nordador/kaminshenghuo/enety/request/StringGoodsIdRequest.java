/*
 * Request body carrying one goods id, kept as a string rather than an int.
 */
package com.nordador.kaminshenghuo.enety.request;

public class StringGoodsIdRequest extends KMSHrequest {

    private String goods_id;

    public StringGoodsIdRequest(String goods_id) {
        this.goods_id = goods_id;
    }
}
