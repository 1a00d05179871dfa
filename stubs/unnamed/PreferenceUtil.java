package unnamed;

import android.content.Context;

/**
 * Stand-in for the crash SDK's preferences helper: it keeps the application context.
 */
public class PreferenceUtil {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
