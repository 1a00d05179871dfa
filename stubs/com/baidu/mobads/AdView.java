package com.baidu.mobads;

import android.content.Context;

/**
 * Stand-in for the Baidu Mobads SDK's ad view, of which the app only sets the app sid.
 */
public class AdView {

    private static String appSid;

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }
}
