/*
 * Request body carrying a store_id and a city, plus pageNo and pageSize for paging, all fixed by
 * the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class SubStoreListRequest extends KMSHrequest {

    private int store_id;
    private String city;
    private int pageNo;
    private int pageSize;

    public SubStoreListRequest(int store_id, String city, int pageNo, int pageSize) {
        this.store_id = store_id;
        this.city = city;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
