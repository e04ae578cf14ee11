/*
 * Request carrying a city name string and an int id, both set once in the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class CircleDetailRequest extends KMSHrequest {

    private String city;
    private int id;

    public CircleDetailRequest(String city, int id) {
        this.city = city;
        this.id = id;
    }
}
