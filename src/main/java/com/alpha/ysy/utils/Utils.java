package com.alpha.ysy.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Small helpers: a picture fetched from the network, a countdown text.
 */
public class Utils {

    /**
     * Downloads and decodes a picture; blocks, so call it off the main thread. Null when it fails.
     */
    public static Bitmap getBitmap(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String secToTime(int seconds) {
        return TimeUtils.formatTime(seconds);
    }
}
