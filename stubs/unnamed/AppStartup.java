package unnamed;

import android.content.Context;

/**
 * Stand-in for the crash SDK's start-up hook: it keeps the application context.
 */
public class AppStartup {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
