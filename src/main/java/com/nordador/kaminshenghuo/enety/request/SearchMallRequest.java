/*
 * Mall search request body with paging, sort, order and either a category or keywords; each
 * constructor fills a different subset of fields.
 */
package com.nordador.kaminshenghuo.enety.request;

public class SearchMallRequest extends KMSHrequest {

    private String category_id;
    private int page;
    private int page_size;
    private String sort;
    private String order;
    private String keywords;

    /**
     * Keyword search with sorting; category_id stays null.
     */
    public SearchMallRequest(int page, int page_size, String sort, String order, String keywords) {
        this.page = page;
        this.page_size = page_size;
        this.sort = sort;
        this.order = order;
        this.keywords = keywords;
    }

    /**
     * Category browsing with sorting; keywords stays null.
     */
    public SearchMallRequest(String category_id, int page, int page_size, String sort, String order) {
        this.category_id = category_id;
        this.page = page;
        this.page_size = page_size;
        this.sort = sort;
        this.order = order;
    }

    /**
     * Keyword search without sorting; category_id, sort and order stay null.
     */
    public SearchMallRequest(int page, int page_size, String keywords) {
        this.page = page;
        this.page_size = page_size;
        this.keywords = keywords;
    }
}
