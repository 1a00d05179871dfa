package unnamed;

/**
 * Stand-in for the crash SDK's handling of crashes during launch.
 */
public interface LaunchCrashDisposer {

    boolean shouldDispose(Throwable throwable);

    void dispose(long time, Thread thread, Throwable throwable);
}
