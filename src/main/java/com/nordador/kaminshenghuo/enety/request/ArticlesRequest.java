/*
 * Paged request for the items under a string id, with pageNo and pageSize set once in the
 * constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class ArticlesRequest extends KMSHrequest {

    private String id;
    private int pageNo;
    private int pageSize;

    public ArticlesRequest(String id, int pageNo, int pageSize) {
        this.id = id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
