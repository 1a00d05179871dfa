package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * Stand-in for the crash SDK's launch-crash disposer: a crash within the first 10 seconds after it
 * is made counts as a launch crash, and its time and stack trace are saved in the app's
 * preferences ("launch_crash") before the process ends.
 */
public class LaunchCrashRecorder implements LaunchCrashDisposer {

    private static final long LAUNCH_MILLIS = 10000;

    private final Context context;
    private final long createdAt = SystemClock.uptimeMillis();

    public LaunchCrashRecorder(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDispose(Throwable throwable) {
        return SystemClock.uptimeMillis() - createdAt < LAUNCH_MILLIS;
    }

    @Override
    public void dispose(long time, Thread thread, Throwable throwable) {
        context.getSharedPreferences("launch_crash", Context.MODE_PRIVATE).edit()
                .putLong("time", time)
                .putString("stack", StackTraceUtil.getStackTrace(throwable))
                .commit();
    }
}
