package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the crash SDK's manager: it keeps the context and parameters given at init, the
 * callbacks told of each crash and the check that decides whether a crash is handled.
 */
public class CrashManager {

    private static final CrashManager INSTANCE = new CrashManager();

    private final List<CrashCallback> crashCallbacks = new CopyOnWriteArrayList<>();
    private Context context;
    private InitParams params;
    private CustomCrashCheck customCrashCheck;

    public static CrashManager getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, InitParams params) {
        INSTANCE.context = context;
        INSTANCE.params = params;
    }

    /**
     * The live list: callbacks added to it are told of later crashes.
     */
    public List<CrashCallback> getCrashCallbacks() {
        return crashCallbacks;
    }

    public CustomCrashCheck getCustomCrashCheck() {
        return customCrashCheck;
    }

    public void setCustomCrashCheck(CustomCrashCheck customCrashCheck) {
        this.customCrashCheck = customCrashCheck;
    }
}
