package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the crash SDK's main-thread executor.
 */
public class MainExecutor {

    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
