package com.facebook.stetho;

import android.content.Context;

/**
 * Stand-in for Stetho, the debugging bridge to Chrome's developer tools. The host has no such
 * bridge, so initialising it does nothing.
 */
public class Stetho {

    public static void initializeWithDefaults(Context context) {
    }
}
