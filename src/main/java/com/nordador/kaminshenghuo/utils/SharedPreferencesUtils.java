/*
 * Reads and writes one private preferences file. Instance methods use the application context from
 * BaseApplication; the static ones take any context and reduce it to the application context. The
 * singleton holds no data, since every call fetches the shared preferences again.
 */
package com.nordador.kaminshenghuo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordador.kaminshenghuo.base.BaseApplication;

/**
 * 本地存储（SharedPreferences）
 */
public class SharedPreferencesUtils {

    /**
     * Every key in this class lives in this one file, so key names must be unique across the app.
     */
    private static final String PREF_NAME = "kmsh_pref";
    private static volatile SharedPreferencesUtils instance;

    private SharedPreferencesUtils() {
    }

    /**
     * volatile and the double-checked lock make getInstance safe across threads.
     */
    public static SharedPreferencesUtils getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesUtils.class) {
                if (instance == null) {
                    instance = new SharedPreferencesUtils();
                }
            }
        }
        return instance;
    }

    private static SharedPreferences getSp(Context context) {
        // Using the application context keeps the preferences from holding a reference to a
        // short-lived Activity.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getPrefString(String key, String defaultValue) {
        return getPrefString(BaseApplication.getContext(), key, defaultValue);
    }

    public void setPrefString(String key, String value) {
        setPrefString(BaseApplication.getContext(), key, value);
    }

    /**
     * Ints and booleans can be written here, but this class offers only a String getter.
     */
    public void setPrefInt(String key, int value) {
        getSp(BaseApplication.getContext()).edit().putInt(key, value).apply();
    }

    public void setPrefBoolean(String key, boolean value) {
        getSp(BaseApplication.getContext()).edit().putBoolean(key, value).apply();
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return getSp(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getPrefString already sees the value.
        getSp(context).edit().putString(key, value).apply();
    }
}
