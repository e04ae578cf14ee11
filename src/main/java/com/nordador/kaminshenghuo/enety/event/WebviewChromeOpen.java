/*
 * Event carrying one url string, set once by the constructor.
 */
package com.nordador.kaminshenghuo.enety.event;

public class WebviewChromeOpen {

    private String url;

    public WebviewChromeOpen(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
