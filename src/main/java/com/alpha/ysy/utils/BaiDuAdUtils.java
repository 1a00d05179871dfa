/*
 * Stores and reads boolean flags in the private mobads_permissions preferences file. A null
 * context makes reads return the default and makes writes do nothing.
 */
package com.alpha.ysy.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BaiDuAdUtils {

    public static final String MOBADS_PERMISSIONS = "mobads_permissions";

    /**
     * 读取mobads_permissions中保存的布尔值
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context != null) {
            return context.getSharedPreferences(MOBADS_PERMISSIONS, Context.MODE_PRIVATE).
                    getBoolean(key, defValue);
        }
        return defValue;
    }

    public static void setBoolean(Context context, String key, boolean value) {
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(MOBADS_PERMISSIONS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, value);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }
    }
}
