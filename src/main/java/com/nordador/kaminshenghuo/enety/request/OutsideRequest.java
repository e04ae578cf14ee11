/*
 * Paged request extending KMSHrequest that carries bank and type ids as Strings, plus a page
 * number and page size. The constructor sets all four, and setters let a caller change the page
 * while keeping the ids.
 */
package com.nordador.kaminshenghuo.enety.request;

public class OutsideRequest extends KMSHrequest
{
    private String bank_id;
    private String type_id;
    /**
     * Neither page value is checked, so zero or negative numbers are stored unchanged; this class
     * does not set whether the first page is 0 or 1.
     */
    private int pageNo;
    private int pageSize;

    public OutsideRequest(String bank_id, String type_id, int pageNo, int pageSize) {
        this.bank_id = bank_id;
        this.type_id = type_id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
