/*
 * Pairs a pay theme's display name with its theme value, both as strings. It inherits BaseEnetry's
 * Parcelable methods unchanged, and those write neither field into a Parcel.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 缴费与生活
 */
public class BillLifeType extends BaseEnetry {

    private String payThemeName;      //主题名称
    private String payTheme;          //主题层

    /**
     * Leaves both fields null.
     */
    public BillLifeType() {
        super();
    }

    public BillLifeType(String payThemeName, String payTheme) {
        this.payThemeName = payThemeName;
        this.payTheme = payTheme;
    }

    public String getPayThemeName() {
        return payThemeName;
    }

    public void setPayThemeName(String payThemeName) {
        this.payThemeName = payThemeName;
    }

    public String getPayTheme() {
        return payTheme;
    }

    public void setPayTheme(String payTheme) {
        this.payTheme = payTheme;
    }

}
