/*
 * Read-only user credit card, Serializable so it can be passed between screens. Card number and
 * quota are Strings, so leading zeros and any formatting are kept as supplied.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 我的信用卡
 */
public class CreditCardListBean implements Serializable {

    private int id;
    private String bank_code;
    private String bank_name;
    private String card_name;
    private String card_pic;
    private String card_number;
    private String expiry_time;//有效期
    private String quota;//额度

    public int getId() {
        return id;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_pic() {
        return card_pic;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getExpiry_time() {
        return expiry_time;
    }

    public String getQuota() {
        return quota;
    }
}
