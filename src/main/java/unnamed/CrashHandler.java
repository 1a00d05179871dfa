/*
 * Installs itself as the process-wide default uncaught-exception handler and keeps itself
 * installed with a background thread that reinstalls it every few seconds. On a crash it asks the
 * CrashManager's optional check whether to handle it, reports to every registered callback and
 * lets a launch-crash disposer act. It then forwards the crash to the handlers it displaced.
 * getInstance creates the shared instance lazily, and the constructor both installs the handler
 * and starts the watchdog.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Set on the first getInstance call; later calls return the same object.
     */
    public static CrashHandler instance;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public LaunchCrashDisposer launchCrashDisposer;
    public HashSet<Thread.UncaughtExceptionHandler> handlers = new HashSet<>();
    /**
     * Uptime in milliseconds of the last handled crash, or -1 until the first one.
     */
    public long lastCrashTime = -1;

    public static void reinstallHandler(CrashHandler handler) {
        handler.installHandler();
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public CrashHandler() {
        installHandler();
        startWatchdog();
    }

    /**
     * The first handler replaced becomes defaultHandler, which crashes are forwarded to last.
     * Handlers that replace this one later go into the handlers set, where duplicates collapse,
     * and are forwarded crashes too. Nothing changes when this is already the default.
     */
    public final void installHandler() {
        // If no default handler was set at first, defaultHandler stays null here, so the next
        // handler that displaces this one becomes defaultHandler instead of going into the set.
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (currentHandler != this) {
            Thread.setDefaultUncaughtExceptionHandler(this);
            if (defaultHandler == null) {
                defaultHandler = currentHandler;
            } else {
                handlers.add(currentHandler);
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Ignore crashes arriving within 20 seconds of the previous one
        if (SystemClock.uptimeMillis() - lastCrashTime < 20000) {
            // This return comes before the try, so a crash arriving in that window skips reporting
            // and is not forwarded to any other handler.
            return;
        }
        // Wall-clock time is passed to the disposer, while lastCrashTime uses uptime for the
        // 20-second window.
        long currentTime = System.currentTimeMillis();
        try {
            lastCrashTime = SystemClock.uptimeMillis();
            boolean customHandled = checkCustomHandler(thread, throwable);
            if (customHandled) {
                reportCrash(thread, throwable);
                if (customHandled && launchCrashDisposer != null && launchCrashDisposer.shouldDispose(throwable)) {
                    launchCrashDisposer.dispose(currentTime, thread, throwable);
                    LogUtil.logMessage("[uncaughtException] mLaunchCrashDisposer " + throwable.toString());
                }
            }
        } catch (Throwable e) {
            // Catching everything means a failing check, callback or disposer cannot keep the
            // finally block from forwarding the crash.
            LogUtil.logThrowable(e);
        } finally {
            passToDefaultHandler(thread, throwable);
        }
    }

    public final void startWatchdog() {
        try {
            // Periodically reinstalls this handler in case another one replaced it
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Random random = new Random();
                        while (true) {
                            // Waits 0 to 4999 ms between reinstalls; for example, a random value
                            // of -12345 gives 12345 % 5000 = 2345 ms.
                            SystemClock.sleep(Math.abs(random.nextLong()) % 5000);
                            reinstallHandler(CrashHandler.this);
                        }
                    } catch (Throwable ignored) {
                        // ignore
                    }
                }
            }.start();
        } catch (Throwable ignored) {
            // ignore
        }
    }

    public void setLaunchCrashDisposer(LaunchCrashDisposer disposer) {
        launchCrashDisposer = disposer;
    }

    public final void passToDefaultHandler(Thread thread, Throwable throwable) {
        // Handlers this one displaced after the first hear of the crash before the default does.
        for (Thread.UncaughtExceptionHandler other : handlers) {
            // Null enters the set when something clears the default handler and the watchdog then
            // reinstalls this one.
            if (other != null && other != this) {
                other.uncaughtException(thread, throwable);
            }
        }
        Thread.UncaughtExceptionHandler handler = defaultHandler;
        if (handler != null && handler != this) {
            handler.uncaughtException(thread, throwable);
        }
    }

    public final boolean checkCustomHandler(Thread thread, Throwable throwable) {
        // Crashes are handled unless a check exists and returns false; a check that throws leaves
        // this true.
        boolean result = true;
        CustomCrashCheck check = CrashManager.getInstance().getCustomCrashCheck();
        if (check != null) {
            try {
                result = check.shouldHandle(throwable, thread);
            } catch (Throwable ignored) {
                // ignore
            }
        }
        return result;
    }

    public final void reportCrash(Thread thread, Throwable throwable) {
        List<CrashCallback> callbacks = CrashManager.getInstance().getCrashCallbacks();
        ExceptionType type = ExceptionType.JAVA;
        for (CrashCallback callback : callbacks) {
            try {
                // Each callback gets its own try, so one that throws does not stop the rest from
                // being called.
                callback.onCrash(type, StackTraceUtil.getStackTrace(throwable), thread);
            } catch (Throwable e) {
                LogUtil.logCallbackFailure(e);
            }
        }
    }
}
