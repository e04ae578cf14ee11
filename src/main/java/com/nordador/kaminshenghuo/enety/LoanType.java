/*
 * Pairs a display name with a theme value for a loan type; it extends BaseEnetry and adds only
 * these two strings.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 获取贷款类型
 */

public class LoanType extends BaseEnetry {
    private String payThemeName;
    private String payTheme;

    public LoanType(String payThemeName, String payTheme) {
        this.payThemeName = payThemeName;
        this.payTheme = payTheme;
    }

    /**
     * The empty constructor leaves both fields null until the setters are called.
     */
    public LoanType() {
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
