/*
 * Paged request scoped by a bank_id string and a city, with pageNo and pageSize, all set in the
 * constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class HotBankInfoRequest extends KMSHrequest {

    private String bank_id;
    private String city;
    private int pageNo;
    private int pageSize;

    public HotBankInfoRequest(String bank_id, String city, int pageNo, int pageSize) {
        this.bank_id = bank_id;
        this.city = city;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
