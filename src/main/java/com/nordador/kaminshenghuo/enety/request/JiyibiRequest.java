/*
 * Request holding a string id and a total_amount kept as text, both fixed at construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class JiyibiRequest extends KMSHrequest {

    private String id;
    private String total_amount;

    public JiyibiRequest(String id, String total_amount) {
        this.id = id;
        this.total_amount = total_amount;
    }
}
