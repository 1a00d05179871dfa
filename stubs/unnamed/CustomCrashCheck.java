package unnamed;

/**
 * Stand-in for the crash SDK's check: true when the crash is to be reported.
 */
public interface CustomCrashCheck {

    boolean shouldHandle(Throwable throwable, Thread thread);
}
