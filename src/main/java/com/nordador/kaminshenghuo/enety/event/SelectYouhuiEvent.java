/*
 * Bundles four filter strings, area, bankCode, dateQuery and preferQuery, matching the optional
 * filter fields of EshopListRequest. toString renders all four in one line.
 */
package com.nordador.kaminshenghuo.enety.event;

public class SelectYouhuiEvent {

    /**
     * area : 2.期限内有效
     * bankCode : SPDB
     * dateQuery : 3.长期有效
     * preferQuery : 1.100元以内
     */

    public String area;
    /**
     * Besides having accessors, the fields are public, so code may read or write them directly,
     * and the setters add no checks.
     */
    public String bankCode;
    public String dateQuery;
    public String preferQuery;

    /**
     * The parameter order area, bankCode, dateQuery, preferQuery is the same as the last four
     * parameters of the eight-argument EshopListRequest constructor.
     */
    public SelectYouhuiEvent(String area, String bankCode, String dateQuery, String preferQuery) {
        this.area = area;
        this.bankCode = bankCode;
        this.dateQuery = dateQuery;
        this.preferQuery = preferQuery;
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

    @Override
    public String toString() {
        // A null field prints as the text null inside quotes, e.g. SelectYouhuiEvent{area='null',
        // bankCode='X', dateQuery='null', preferQuery='null'}.
        return "SelectYouhuiEvent{" +
                "area='" + area + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", dateQuery='" + dateQuery + '\'' +
                ", preferQuery='" + preferQuery + '\'' +
                '}';
    }

}
