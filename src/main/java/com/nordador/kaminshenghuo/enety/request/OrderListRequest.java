/*
 * Request body for an order list: a keyword, a page number and an int type, all fixed at
 * construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class OrderListRequest extends KMSHrequest {

    private String keyword;
    private int pageNo;
    private int type;

    public OrderListRequest(String keyword, int pageNo, int type) {
        this.keyword = keyword;
        this.pageNo = pageNo;
        this.type = type;
    }
}
