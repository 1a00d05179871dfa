package com.baidu.mobads;

/**
 * Stand-in for the Baidu Mobads SDK's permission switches; the plain ads only record them.
 */
public class MobadsPermissionSettings {

    private static boolean readDeviceID;
    private static boolean location;
    private static boolean storage;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean enable) {
        readDeviceID = enable;
    }

    public static void setPermissionLocation(boolean enable) {
        location = enable;
    }

    public static void setPermissionStorage(boolean enable) {
        storage = enable;
    }

    public static void setPermissionAppList(boolean enable) {
        appList = enable;
    }
}
