/*
 * Event pairing a raw json string with an int type. The json is held unparsed, so receivers must
 * decode it themselves.
 */
package com.nordador.kaminshenghuo.enety.event;

public class WebviewKaquanShareEvent {

    private String json;
    private int type;

    public WebviewKaquanShareEvent(String json, int type) {
        this.json = json;
        this.type = type;
    }

    public String getJson() {
        return json;
    }

    public int getType() {
        return type;
    }
}
