/*
 * Request holding one pid string, set by the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class GoodsDetailPidRequest extends KMSHrequest {

    private String pid;

    public GoodsDetailPidRequest(String pid) {
        this.pid = pid;
    }
}
