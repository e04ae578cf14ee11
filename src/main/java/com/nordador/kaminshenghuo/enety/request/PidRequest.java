/*
 * Request body holding a single pid string, set at construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class PidRequest extends KMSHrequest {

    private String pid;

    public PidRequest(String pid) {
        this.pid = pid;
    }
}
