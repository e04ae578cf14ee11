/*
 * Request carrying only an int goods_id, fixed at construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class GoodsIdRequest extends KMSHrequest {

    private int goods_id;

    public GoodsIdRequest(int goods_id) {
        this.goods_id = goods_id;
    }
}
