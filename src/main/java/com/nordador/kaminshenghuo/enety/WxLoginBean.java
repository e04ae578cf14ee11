/*
 * Holds the user_id and phone strings from a login result; both are null when unset.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 微信登录返回的用户信息
 */

public class WxLoginBean {
    private String user_id;
    private String phone;

    public String getUser_id() {
        return user_id;
    }

    public String getPhone() {
        return phone;
    }
}
