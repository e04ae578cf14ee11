/*
 * Read-only withdrawal record. Amounts are kept as Strings and must be parsed before arithmetic.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 提现记录
 */
public class CashRecord {

    private String kabi;
    private String amount;
    private String receiving_account;
    private String receiving_name;
    private String create_time;
    /**
     * A text flag; compare it with T or F rather than treating it as a boolean.
     */
    private String status;//T 成功 F 失败
    private String remarks;

    public String getKabi() {
        return kabi;
    }

    public String getAmount() {
        return amount;
    }

    public String getReceiving_account() {
        return receiving_account;
    }

    public String getReceiving_name() {
        return receiving_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }
}
