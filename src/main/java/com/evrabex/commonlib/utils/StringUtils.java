package com.evrabex.commonlib.utils;

import java.text.DecimalFormat;

/**
 * Text checks and number formatting for display.
 */
public class StringUtils {

    public static boolean isEmptyString(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Two decimals: 3 reads "3.00".
     */
    public static String DoubleFormat(double d) {
        return new DecimalFormat("0.00").format(d);
    }

    /**
     * Up to four decimals without trailing zeros: 3.5 reads "3.5".
     */
    public static String DoubleFormat_normal(double d) {
        return new DecimalFormat("0.####").format(d);
    }

    /**
     * Grouped thousands with two decimals: 12345.6 reads "12,345.60".
     */
    public static String formatDecimal(double d) {
        return new DecimalFormat("#,##0.00").format(d);
    }
}
