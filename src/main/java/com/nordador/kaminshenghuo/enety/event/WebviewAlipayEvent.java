/*
 * Event carrying one payInfo string, which the constructor sets and nothing changes afterwards.
 */
package com.nordador.kaminshenghuo.enety.event;

public class WebviewAlipayEvent {

    private String payInfo;

    public WebviewAlipayEvent(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
