/*
 * Request body holding only a page number and a page size, both set in the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class PageRequest extends KMSHrequest {

    private int pageNo;
    private int pageSize;

    public PageRequest(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
