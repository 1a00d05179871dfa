package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the GDT splash ad: showAd puts a plain box reading 广告 into the container, then
 * reports loaded, present, exposure, one tick of the countdown and dismissed on the main looper.
 */
public class SplashAD {

    private static final long COUNTDOWN_MILLIS = 5000;
    private static final long EXPIRE_MILLIS = 30 * 60 * 1000L;

    private final Activity activity;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String appId, String posId, SplashADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRE_MILLIS);
            TextView ad = new TextView(activity);
            ad.setText("广告");
            ad.setTextSize(32);
            ad.setTextColor(Color.WHITE);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(0xFF4A90E2);
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(COUNTDOWN_MILLIS);
            listener.onADDismissed();
        });
    }

    public Map<String, String> getExt() {
        return Collections.emptyMap();
    }
}
