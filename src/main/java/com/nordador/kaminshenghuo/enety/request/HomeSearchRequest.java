/*
 * Paged search request combining city, search_content text, pageNo and pageSize; the constructor
 * takes search_content last, after the paging ints.
 */
package com.nordador.kaminshenghuo.enety.request;

public class HomeSearchRequest extends KMSHrequest {

    private String city;
    private int pageNo;
    private int pageSize;
    private String search_content;

    public HomeSearchRequest(String city, int pageNo, int pageSize, String search_content) {
        this.city = city;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.search_content = search_content;
    }
}
