/*
 * Starts Stetho with its default setup for the given context.
 */
package com.evrabex.commonlib.utils;

import android.content.Context;

import com.facebook.stetho.Stetho;

/**
 * Starts the Stetho debug bridge.
 */
public class StethoUtils {

    public static void init(Context context) {
        Stetho.initializeWithDefaults(context);
    }
}
