package unnamed;

import android.content.Context;

/**
 * Stand-in for the crash SDK's uploader. The plain SDK reports through the crash callbacks
 * only, so start just keeps the context.
 */
public class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    private Context context;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        this.context = context;
    }
}
