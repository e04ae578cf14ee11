/*
 * Keeps user_id and phone as read-only strings; either one reads as null when it was never set.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 登录/绑定手机号返回的用户信息
 */

public class LoginBean {
    private String user_id;
    private String phone;

    public String getUser_id() {
        return user_id;
    }

    public String getPhone() {
        return phone;
    }
}
