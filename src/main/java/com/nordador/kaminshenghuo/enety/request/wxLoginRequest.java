/*
 * Login request body holding openid, unionid, nick and head_url as four strings, each copied from
 * the constructor argument of the same name.
 */
package com.nordador.kaminshenghuo.enety.request;

/**
 * 微信登录：微信授权返回的用户资料
 */
public class wxLoginRequest extends KMSHrequest {

    private String openid;
    private String unionid;
    private String nick;
    private String head_url;

    public wxLoginRequest(String openid, String unionid, String nick, String head_url) {
        this.openid = openid;
        this.unionid = unionid;
        this.nick = nick;
        this.head_url = head_url;
    }
}
