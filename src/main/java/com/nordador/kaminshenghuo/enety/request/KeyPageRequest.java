/*
 * Paged request keyed by a key string, with pageNo and pageSize fixed at construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class KeyPageRequest extends KMSHrequest {

    private String key;
    private int pageNo;
    private int pageSize;

    public KeyPageRequest(String key, int pageNo, int pageSize) {
        this.key = key;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
