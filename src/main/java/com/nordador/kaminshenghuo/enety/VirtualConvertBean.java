/*
 * Serializable redeemable item with int id and bank_id, bank_name, bank_img, logo_url, title, and
 * integral and cash costs kept as strings.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 虚拟权益兑换项
 */

public class VirtualConvertBean implements Serializable {
    private int id;
    private int bank_id;
    private String bank_name;
    private String bank_img;
    private String logo_url;
    private String title;
    /**
     * integral and cash are text, so they must be parsed before any arithmetic, and either may be
     * null when unset.
     */
    private String integral;
    private String cash;

    public int getId() {
        return id;
    }

    public int getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_img() {
        return bank_img;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getTitle() {
        return title;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCash() {
        return cash;
    }
}
