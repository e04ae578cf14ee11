/*
 * Request carrying only a city string, set by the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class CityBaseRequest extends KMSHrequest {

    private String city;

    public CityBaseRequest(String city) {
        this.city = city;
    }
}
