/*
 * Adds city and column_tag strings to the KMSHrequest fields, the same pair CircleListRequest
 * sends but without a mallId.
 */
package com.nordador.kaminshenghuo.enety.request;

public class HomeCircleListRequest extends KMSHrequest {

    private String city;
    private String column_tag;

    /**
     * Both values are stored as given, and null is accepted.
     */
    public HomeCircleListRequest(String city, String column_tag) {
        this.city = city;
        this.column_tag = column_tag;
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
