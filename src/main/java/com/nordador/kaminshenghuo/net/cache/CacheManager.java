/*
 * Reads string values from the private net_cache preferences file through the application context.
 */
package com.nordador.kaminshenghuo.net.cache;

import android.content.Context;

import com.nordador.kaminshenghuo.base.BaseApplication;

/**
 * 接口用到的本地缓存（token 等）
 */
public class CacheManager {

    private static final String NAME = "net_cache";

    public static String getString(String key) {
        // A key with no stored value returns an empty string.
        return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
