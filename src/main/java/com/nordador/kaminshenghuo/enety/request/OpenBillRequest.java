/*
 * Request pairing an int bill_sum_id with a repay_status string, both set at construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class OpenBillRequest extends KMSHrequest {

    private int bill_sum_id;
    private String repay_status;

    public OpenBillRequest(int bill_sum_id, String repay_status) {
        this.bill_sum_id = bill_sum_id;
        this.repay_status = repay_status;
    }
}
