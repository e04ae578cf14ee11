/*
 * Sends a phone string and an invite_code string, both fixed by the constructor and without
 * getters.
 */
package com.nordador.kaminshenghuo.enety.request;

/**
 * 绑定手机号 / 验证码登录：手机号和短信验证码
 */
public class BindPhoneRequest extends KMSHrequest {

    private String phone;
    private String invite_code;

    public BindPhoneRequest(String phone, String invite_code) {
        this.phone = phone;
        this.invite_code = invite_code;
    }
}
