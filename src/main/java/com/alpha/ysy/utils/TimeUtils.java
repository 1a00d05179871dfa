package com.alpha.ysy.utils;

import java.util.Locale;

/**
 * Countdown text from a number of seconds: formatTime gives "HH:mm:ss"; the _one, _two and
 * _three parts give its hours, minutes and seconds as two digits each.
 */
public class TimeUtils {

    public static String formatTime(long seconds) {
        return formatTime_one(seconds) + ":" + formatTime_two(seconds) + ":" + formatTime_three(seconds);
    }

    public static String formatTime_one(long seconds) {
        return String.format(Locale.US, "%02d", seconds / 3600);
    }

    public static String formatTime_two(long seconds) {
        return String.format(Locale.US, "%02d", seconds % 3600 / 60);
    }

    public static String formatTime_three(long seconds) {
        return String.format(Locale.US, "%02d", seconds % 60);
    }
}
