package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Stand-in for the MSA OAID SDK's library loader. The plain OAID needs no native library, so it
 * only keeps the application context.
 */
public class JLibrary {

    private static Context context;

    public static void InitEntry(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
