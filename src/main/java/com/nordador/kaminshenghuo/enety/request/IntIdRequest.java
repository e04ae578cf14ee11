/*
 * Request holding a single int id that the constructor assigns.
 */
package com.nordador.kaminshenghuo.enety.request;

public class IntIdRequest extends KMSHrequest {

    private int id;

    public IntIdRequest(int id) {
        this.id = id;
    }
}
