/*
 * Mutable bank entry with code, name and logo. It is Serializable so a chosen bank can be passed
 * to another screen.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 银行
 */
public class Bank implements Serializable {

    private String bankCode;
    private String bankName;
    private String bankLogo;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }
}
