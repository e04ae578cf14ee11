/*
 * Holds login_account and login_pwd strings exactly as passed in, with no getters.
 */
package com.nordador.kaminshenghuo.enety.request;

/**
 * 账号密码登录
 */
public class LoginRequest extends KMSHrequest {

    private String login_account;
    private String login_pwd;

    public LoginRequest(String login_account, String login_pwd) {
        this.login_account = login_account;
        this.login_pwd = login_pwd;
    }
}
