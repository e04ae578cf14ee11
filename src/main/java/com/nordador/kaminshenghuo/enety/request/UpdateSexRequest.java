/*
 * Request body carrying the sex value, passed as a string.
 */
package com.nordador.kaminshenghuo.enety.request;

public class UpdateSexRequest extends KMSHrequest {

    private String sex;

    public UpdateSexRequest(String sex) {
        this.sex = sex;
    }
}
