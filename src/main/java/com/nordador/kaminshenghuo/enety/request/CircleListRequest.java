/*
 * Adds city, an int mallId and column_tag to the KMSHrequest fields. HomeCircleListRequest has the
 * same city and column_tag pair without mallId.
 */
package com.nordador.kaminshenghuo.enety.request;

public class CircleListRequest extends KMSHrequest {

    private String city;
    private int mallId;
    private String column_tag;

    /**
     * The parameter order is city, mallId, column_tag. mallId is a primitive int, so it cannot be
     * left null and always holds the value the caller passes.
     */
    public CircleListRequest(String city, int mallId, String column_tag) {
        this.city = city;
        this.mallId = mallId;
        this.column_tag = column_tag;
    }

    public String getColumn_tag() {
        return column_tag;
    }

    public void setColumn_tag(String column_tag) {
        this.column_tag = column_tag;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getMallId() {
        return mallId;
    }

    public void setMallId(int mallId) {
        this.mallId = mallId;
    }
}
