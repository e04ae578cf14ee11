/*
 * Extends KMSHrequest with three strings, amount, receiving_account and receiving_name, which the
 * constructor takes exactly as given.
 */
package com.nordador.kaminshenghuo.enety.request;

public class CashKabiRequest extends KMSHrequest {

    /**
     * amount is kept as a string, so nothing here parses it or checks its range, and a value such
     * as "10.50" passes through unchanged.
     */
    private String amount;
    private String receiving_account;
    private String receiving_name;

    public CashKabiRequest(String amount, String receiving_account, String receiving_name) {
        this.amount = amount;
        this.receiving_account = receiving_account;
        this.receiving_name = receiving_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReceiving_account() {
        return receiving_account;
    }

    public void setReceiving_account(String receiving_account) {
        this.receiving_account = receiving_account;
    }

    public String getReceiving_name() {
        return receiving_name;
    }

    public void setReceiving_name(String receiving_name) {
        this.receiving_name = receiving_name;
    }
}
