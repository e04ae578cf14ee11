/*
 * Event passing one search key string, fixed at construction and never changed.
 */
package com.nordador.kaminshenghuo.enety.event;

public class SearchMainEvent {

    private String key;

    public SearchMainEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
