/*
 * Serializable pair of receipt_name and receipt_account strings. Being Serializable lets it pass
 * through Java serialization, and it has no setters.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 提现收款账户（支付宝）
 */

public class ReceiptAccount implements Serializable {
    private String receipt_name;
    private String receipt_account;

    public String getReceipt_name() {
        return receipt_name;
    }

    public String getReceipt_account() {
        return receipt_account;
    }
}
