/*
 * Runs one-time SDK setup behind a static flag, with every entry point synchronized on the class.
 * The two shorter methods lead into initSdkFull and pass javaCrash as both the launch-crash switch
 * and the handler-install switch. Setup starts crash management and startup tracking at once and
 * optionally creates the crash handler. It then posts the reporter, preference and storage
 * start-up to MainExecutor's handler.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

public final class SdkInitializer {
    public static boolean initialized;

    public static synchronized void initSdk(@NonNull Context context, @NonNull InitParams initParams, boolean javaCrash, boolean initStorage) {
        initSdkWithOptions(context, initParams, javaCrash, false, initStorage);
    }

    public static synchronized void initSdkWithOptions(@NonNull Context context, @NonNull InitParams initParams, boolean javaCrash, boolean reservedFlag, boolean initStorage) {
        initSdkFull(context, initParams, javaCrash, javaCrash, reservedFlag, initStorage);
    }

    public static synchronized void initSdkFull(@NonNull Context context, @NonNull InitParams initParams, boolean handleLaunchCrash, boolean installCrashHandler, boolean reservedFlag, final boolean initStorage) {
        // Once the flag is set, later calls return at once without checking their arguments.
        if (!initialized) {
            if (context == null) {
                throw new IllegalArgumentException("context must be not null.");
            }
            if (initParams == null) {
                throw new IllegalArgumentException("params must be not null.");
            }
            final Context appContext = context instanceof Application ? context : context.getApplicationContext();
            // In a plugin process nothing runs and the flag stays false, so another call repeats
            // this check.
            if (!PluginUtil.isPluginProcess(appContext)) {
                CrashManager.init(appContext, initParams);
                AppStartup.init(appContext);
                if (handleLaunchCrash || installCrashHandler) {
                    // getInstance installs the default handler as a side effect; the disposer is
                    // attached only when launch crashes are handled.
                    CrashHandler crashHandler = CrashHandler.getInstance();
                    if (handleLaunchCrash) {
                        crashHandler.setLaunchCrashDisposer(new LaunchCrashRecorder(appContext));
                    }
                }
                // The flag is set before the posted work runs, so a repeat call made in between
                // does not post that work twice.
                initialized = true;
                MainExecutor.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        CrashReporter.getInstance().start(appContext);
                        PreferenceUtil.init(appContext);
                        if (initStorage) {
                            StorageManager.getInstance(appContext).start();
                        }
                    }
                });
            }
        }
    }

    public static void setListener(CustomCrashCheck customCrashCheck) {
        CrashManager.getInstance().setCustomCrashCheck(customCrashCheck);
    }
}
