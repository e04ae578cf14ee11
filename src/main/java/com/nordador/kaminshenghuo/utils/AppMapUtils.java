/*
 * Builds the LinkedHashMap payloads sent with network requests. getRequestHeader gathers client
 * fields from location, device info, stored preferences and the app version. getBody and
 * getLoginMessage start the request body, and the caller adds its own fields. The logged-in user
 * is whatever "user_id" string is stored in preferences; getCustId and getisLogin both read it.
 */
package com.nordador.kaminshenghuo.utils;

import android.text.TextUtils;

import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.enety.LocationMessage;

import java.util.LinkedHashMap;

/**
 * 组装请求参数
 */
public class AppMapUtils {

    private AppMapUtils() {
    }

    /**
     * 公共请求头（与 KMSHrequest 字段一致）
     */
    public static LinkedHashMap<String, Object> getRequestHeader() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("channel", "android");
        // Only an exact match with Double.MIN_VALUE becomes "-1"; any other coordinate is sent as
        // Double text, for example 31.2 gives "31.2".
        map.put("lat", LocationMessage.getLat() == Double.MIN_VALUE ? "-1" : (LocationMessage.getLat() + ""));
        map.put("lon", LocationMessage.getLon() == Double.MIN_VALUE ? "-1" : (LocationMessage.getLon() + ""));
        map.put("mp_brand", AppUtils.getSystemModel());
        map.put("mp_ver", AppUtils.getSystemVersion());
        map.put("os", "android");
        // Missing preferences give empty strings, so a logged-out client sends "" for push_token
        // and user_id instead of leaving the keys out.
        map.put("push_token", SharedPreferencesUtils.getInstance().getPrefString("push_token", ""));
        map.put("user_id", getCustId());
        // getVersionName returns "" when the package lookup fails.
        map.put("ver", AppUtils.getVersionName(BaseApplication.getContext()));
        return map;
    }

    /**
     * 旧接口（REQ_BODY）的请求体，由调用方填入业务字段
     */
    public static LinkedHashMap<String, Object> getBody() {
        return new LinkedHashMap<>();
    }

    /**
     * 旧接口（REQ_BODY）带登录用户的请求体
     */
    public static LinkedHashMap<String, Object> getLoginMessage() {
        // The result is the same map as a fresh getBody(), with custId already put first; fields
        // the caller adds later come after it in insertion order.
        LinkedHashMap<String, Object> map = getBody();
        map.put("custId", getCustId());
        return map;
    }

    public static String getCustId() {
        return SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
    }

    /**
     * TextUtils.isEmpty treats both null and "" as logged out; a stored string of spaces counts as
     * logged in.
     */
    public static boolean getisLogin() {
        return !TextUtils.isEmpty(getCustId());
    }
}
