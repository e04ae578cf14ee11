/*
 * Builds a paged list query on top of KMSHrequest. Every constructor sets city, column_tag, pageNo
 * and pageSize, while the four filters area, bankCode, dateQuery and preferQuery are optional.
 * Each of the four overloads sets a different subset of the filters and leaves the rest null, and
 * the setters can fill any of them afterwards.
 */
package com.nordador.kaminshenghuo.enety.request;

public class EshopListRequest extends KMSHrequest {

    private String city;
    private String column_tag;
    private int pageNo;
    private int pageSize;
    private String area;
    private String bankCode;
    private String dateQuery;
    private String preferQuery;


    /**
     * Sets no filters, so area, bankCode, dateQuery and preferQuery all stay null.
     */
    public EshopListRequest(String city, String column_tag, int pageNo, int pageSize) {
        this.city = city;
        this.column_tag = column_tag;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    /**
     * This full form takes its last four arguments in the same order as SelectYouhuiEvent's
     * constructor, so that event's four fields can be passed straight through.
     */
    public EshopListRequest(String city, String column_tag, int pageNo, int pageSize, String area, String bankCode, String dateQuery, String preferQuery) {
        this.city = city;
        this.column_tag = column_tag;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.area = area;
        this.bankCode = bankCode;
        this.dateQuery = dateQuery;
        this.preferQuery = preferQuery;
    }

    /**
     * Sets every filter except area, which stays null. Adding or dropping one trailing string
     * argument selects a different overload and shifts which field each value lands in.
     */
    public EshopListRequest(String city, String column_tag, int pageNo, int pageSize, String bankCode, String dateQuery, String preferQuery) {
        this.city = city;
        this.column_tag = column_tag;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.bankCode = bankCode;
        this.dateQuery = dateQuery;
        this.preferQuery = preferQuery;
    }

    /**
     * Sets only area among the filters, so new EshopListRequest(city, tag, 1, 10, a) leaves
     * bankCode, dateQuery and preferQuery null.
     */
    public EshopListRequest(String city, String column_tag, int pageNo, int pageSize, String area) {
        this.city = city;
        this.column_tag = column_tag;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.area = area;
    }


    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getDateQuery() {
        return dateQuery;
    }

    public void setDateQuery(String dateQuery) {
        this.dateQuery = dateQuery;
    }

    public String getPreferQuery() {
        return preferQuery;
    }

    public void setPreferQuery(String preferQuery) {
        this.preferQuery = preferQuery;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getColumn_tag() {
        return column_tag;
    }

    public void setColumn_tag(String column_tag) {
        this.column_tag = column_tag;
    }
}
