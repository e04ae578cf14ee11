/*
 * Request carrying one int id, set at construction and never changed.
 */
package com.nordador.kaminshenghuo.enety.request;

public class IdintRequest extends KMSHrequest {

    private int id;

    public IdintRequest(int id) {
        this.id = id;
    }
}
