/*
 * Request carrying one string id, set at construction and never changed.
 */
package com.nordador.kaminshenghuo.enety.request;

public class IdRequest extends KMSHrequest {

    private String id;

    public IdRequest(String id) {
        this.id = id;
    }
}
