/*
 * Paged request for one shop_user_id, with pageNo and pageSize fixed at construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class GetShopRequest extends KMSHrequest {

    private String shop_user_id;
    private int pageNo;
    private int pageSize;

    public GetShopRequest(String shop_user_id, int pageNo, int pageSize) {
        this.shop_user_id = shop_user_id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
