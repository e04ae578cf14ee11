/*
 * Paged request body combining an int type, pageNo, pageSize and a keyword; the constructor takes
 * type first and keyword last.
 */
package com.nordador.kaminshenghuo.enety.request;

public class TypeRequest extends KMSHrequest {

    private int type;
    private int pageNo;
    private int pageSize;
    private String keyword;

    public TypeRequest(int type, int pageNo, int pageSize, String keyword) {
        this.type = type;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }
}
