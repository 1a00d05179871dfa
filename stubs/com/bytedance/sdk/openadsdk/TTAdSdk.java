package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad SDK's entry point: init keeps the config and hands out the one ad
 * manager.
 */
public class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    public static TTAdManager init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
