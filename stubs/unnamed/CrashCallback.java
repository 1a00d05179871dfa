package unnamed;

/**
 * Stand-in for the crash SDK's callback, told of each reported crash with its stack trace.
 */
public interface CrashCallback {

    void onCrash(ExceptionType type, String stackTrace, Thread thread);
}
