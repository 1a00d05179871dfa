package unnamed;

import android.util.Log;

/**
 * Stand-in for the crash SDK's log: lines go to android.util.Log.
 */
public class LogUtil {

    private static final String TAG = "CrashSdk";

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }

    public static void logThrowable(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void logCallbackFailure(Throwable throwable) {
        Log.e(TAG, "crash callback failed", throwable);
    }
}
