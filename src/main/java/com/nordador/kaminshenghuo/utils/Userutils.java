/*
 * Reads the logged-in user's fields from the SharedPreferencesUtils singleton. Each getter falls
 * back to "" when a key is missing, and login is judged only by a non-empty user_id.
 */
package com.nordador.kaminshenghuo.utils;

import android.text.TextUtils;

/**
 * 当前登录用户信息（来自本地存储）
 */
public class Userutils {

    private Userutils() {
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUser_id());
    }

    public static String getUser_id() {
        return SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
    }

    public static String getUserPhone() {
        return SharedPreferencesUtils.getInstance().getPrefString("phone", "");
    }

    /**
     * 是否已实名认证（realname_authorize 为 "T"）
     */
    public static boolean isAuthen() {
        // Any stored value other than "T", including the "" default, counts as not verified.
        return "T".equals(SharedPreferencesUtils.getInstance().getPrefString("realname_authorize", ""));
    }
}
