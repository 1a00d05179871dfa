package com.baidu.mobads;

import android.content.Context;

/**
 * Stand-in for the Baidu Mobads SDK's start-up: it keeps the application context.
 */
public class BaiduManager {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
