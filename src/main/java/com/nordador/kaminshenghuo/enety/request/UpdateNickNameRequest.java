/*
 * Request body carrying only the new nick string.
 */
package com.nordador.kaminshenghuo.enety.request;

public class UpdateNickNameRequest extends KMSHrequest {

    private String nick;

    public UpdateNickNameRequest(String nick) {
        this.nick = nick;
    }
}
