/*
 * Paged list request for one goods_category_id string, with pageNo and pageSize, all set once in
 * the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class KabiMallGoodsListRequest extends KMSHrequest {

    private String goods_category_id;
    private int pageNo;
    private int pageSize;

    public KabiMallGoodsListRequest(String goods_category_id, int pageNo, int pageSize) {
        this.goods_category_id = goods_category_id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
