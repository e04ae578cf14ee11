/*
 * Paged list request by category_id, optionally narrowed by type_id; paging uses page and
 * page_size rather than pageNo and pageSize.
 */
package com.nordador.kaminshenghuo.enety.request;

public class MallListRequest extends KMSHrequest {

    private String category_id;
    private String type_id;
    private int page;
    private int page_size;

    /**
     * The three-argument form leaves type_id null.
     */
    public MallListRequest(String category_id, int page, int page_size) {
        this.category_id = category_id;
        this.page = page;
        this.page_size = page_size;
    }

    public MallListRequest(String category_id, String type_id, int page, int page_size) {
        this.category_id = category_id;
        this.type_id = type_id;
        this.page = page;
        this.page_size = page_size;
    }
}
