/*
 * Holds one statement record with type, amount, balance, remarks and creation time. All five are
 * read-only strings, so summing amounts or sorting by time requires parsing.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 卡币/淘币/余额账单明细
 */

public class KabiBill {
    private String type;
    private String amount;
    private String balance;
    private String remarks;
    private String create_time;

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreate_time() {
        return create_time;
    }
}
