/*
 * Request carrying one int id, fixed in the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class MileageDetailRequest extends KMSHrequest {

    private int id;

    public MileageDetailRequest(int id) {
        this.id = id;
    }
}
