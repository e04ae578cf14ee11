/*
 * Event carrying a user_id and token pair, both set in the constructor and with no way to change
 * them afterwards.
 */
package com.nordador.kaminshenghuo.enety.event;

public class WebviewLoginEvent {

    private String user_id;
    private String token;

    public WebviewLoginEvent(String user_id, String token) {
        this.user_id = user_id;
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }
}
