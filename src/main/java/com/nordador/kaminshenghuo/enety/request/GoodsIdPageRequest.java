/*
 * Paged request tied to an int goods_id, with pageNo and pageSize, all set in the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class GoodsIdPageRequest extends KMSHrequest {

    private int goods_id;
    private int pageNo;
    private int pageSize;

    public GoodsIdPageRequest(int goods_id, int pageNo, int pageSize) {
        this.goods_id = goods_id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
