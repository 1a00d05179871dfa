package unnamed;

import android.content.Context;

/**
 * Stand-in for the app's start-up launcher (初始化启动器): it keeps the application context.
 */
public class AppStarter {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
