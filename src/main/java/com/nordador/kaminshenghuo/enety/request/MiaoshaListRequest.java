/*
 * Paged list request filtered by bank_id, a date string and type_id; the constructor takes
 * bank_id, date, type_id, pageNo, pageSize in that order.
 */
package com.nordador.kaminshenghuo.enety.request;

public class MiaoshaListRequest extends KMSHrequest {

    private String bank_id;
    private String date;
    private String type_id;
    private int pageNo;
    private int pageSize;

    public MiaoshaListRequest(String bank_id, String date, String type_id, int pageNo, int pageSize) {
        this.bank_id = bank_id;
        this.date = date;
        this.type_id = type_id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
