package com.qq.e.ads.cfg;

/**
 * Stand-in for the GDT ad SDK's multi-process switch; the plain ads only record it.
 */
public class MultiProcessFlag {

    private static boolean multiProcess;

    public static void setMultiProcess(boolean enable) {
        multiProcess = enable;
    }
}
