/*
 * Wraps a single prefer_detail string that the constructor sets and the setter can replace, with
 * no other state or logic.
 */
package com.nordador.kaminshenghuo.enety.event;

public class MerchantBankChangeEvent {

    /**
     * prefer_detail : deteail
     */

    private String prefer_detail;

    public MerchantBankChangeEvent(String prefer_detail) {
        this.prefer_detail = prefer_detail;
    }

    public String getPrefer_detail() {
        return prefer_detail;
    }

    public void setPrefer_detail(String prefer_detail) {
        this.prefer_detail = prefer_detail;
    }
}
