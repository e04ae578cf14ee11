/*
 * Detail request body pairing an int id with a city string.
 */
package com.nordador.kaminshenghuo.enety.request;

public class YouhuiDetailRequest extends KMSHrequest {

    private int id;
    private String city;

    public YouhuiDetailRequest(int id, String city) {
        this.id = id;
        this.city = city;
    }
}
