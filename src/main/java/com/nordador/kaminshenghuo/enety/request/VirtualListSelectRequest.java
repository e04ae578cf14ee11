/*
 * Paged list request body with bank_id, action_code and a string type; it pages by pageNo and
 * per_page rather than pageSize, and every field is set in the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class VirtualListSelectRequest extends KMSHrequest {

    private String bank_id;
    private String action_code;
    private int pageNo;
    private int per_page;
    private String type;

    public VirtualListSelectRequest(String bank_id, String action_code, int pageNo, int per_page, String type) {
        this.bank_id = bank_id;
        this.action_code = action_code;
        this.pageNo = pageNo;
        this.per_page = per_page;
        this.type = type;
    }
}
