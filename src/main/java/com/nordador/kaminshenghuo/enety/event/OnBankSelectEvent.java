/*
 * Wraps a single bank_id string passed to the constructor, which the setter can replace and which
 * nothing validates.
 */
package com.nordador.kaminshenghuo.enety.event;

public class OnBankSelectEvent {

    private static final String TAG = "OnBankSelectEvent";
    private String bank_id;

    public OnBankSelectEvent(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }
}
