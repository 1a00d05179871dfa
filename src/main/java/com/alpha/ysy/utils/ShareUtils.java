/*
 * Wraps one SharedPreferences file in static getters and setters. init must run before any other
 * call, because sp stays null until then. Writes use apply, so a value is readable at once and
 * reaches disk later. Strings default to empty and the pay flag to false.
 */
package com.alpha.ysy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (login token, phone, nickname, invite data, the pay result) in one
 * private preferences file. A key never stored reads as "".
 */
public class ShareUtils {

    private static final String NAME = "share_data";
    private static final String TOKEN = "token";
    private static final String USER_ID = "userId";
    private static final String PAY_SUCCESS = "paySuccess";

    private static SharedPreferences sp;

    /**
     * Uses the application context, so keeping sp in a static field holds on to no activity.
     */
    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static String getToken() {
        return getString(TOKEN);
    }

    public static void putToken(String token) {
        putString(TOKEN, token);
    }

    public static void clearToken() {
        sp.edit().remove(TOKEN).apply();
    }

    public static String getUserId() {
        return getString(USER_ID);
    }

    public static boolean getPaySuccess() {
        return sp.getBoolean(PAY_SUCCESS, false);
    }

    public static void putPaySuccess(boolean success) {
        sp.edit().putBoolean(PAY_SUCCESS, success).apply();
    }
}
