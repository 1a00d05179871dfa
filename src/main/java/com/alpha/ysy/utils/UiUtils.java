package com.alpha.ysy.utils;

import android.app.Activity;
import android.content.res.TypedArray;

/**
 * Window checks for screens.
 */
public class UiUtils {

    /**
     * True when the activity's theme makes its window translucent or floating, where Android 8.0
     * refuses a fixed orientation.
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray ta = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean result = ta.getBoolean(0, false) || ta.getBoolean(1, false);
        ta.recycle();
        return result;
    }
}
