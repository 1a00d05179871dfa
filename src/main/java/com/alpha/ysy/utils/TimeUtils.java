package com.alpha.ysy.utils;

import java.util.Locale;

/**
 * Countdown text from a number of seconds: formatTime gives "HH:mm:ss"; formatHours,
 * formatMinutes and formatSeconds give its parts as two digits each.
 */
public class TimeUtils {

    public static String formatTime(long seconds) {
        return formatHours(seconds) + ":" + formatMinutes(seconds) + ":" + formatSeconds(seconds);
    }

    public static String formatHours(long seconds) {
        return String.format(Locale.US, "%02d", seconds / 3600);
    }

    public static String formatMinutes(long seconds) {
        return String.format(Locale.US, "%02d", seconds % 3600 / 60);
    }

    public static String formatSeconds(long seconds) {
        return String.format(Locale.US, "%02d", seconds % 60);
    }
}
