/*
 * Hashes the string's bytes in the named charset with MD5 and writes each of the 16 digest bytes
 * as two lowercase hex digits, 32 characters in all.
 */
package com.alpha.ysy.utils.wechatutils;

import java.security.MessageDigest;

/**
 * MD5 of a string in the given charset, as hex.
 */
public class MD5Util {

    public static String MD5Encode(String origin, String charsetName) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(origin.getBytes(charsetName))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // An unknown charset name or a missing MD5 algorithm ends here with null.
            return null;
        }
    }
}
