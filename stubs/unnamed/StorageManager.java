package unnamed;

import android.content.Context;

/**
 * Stand-in for the crash SDK's crash file store. The plain SDK writes no crash files, so start
 * has nothing to set up; the store keeps the context.
 */
public class StorageManager {

    private static StorageManager instance;

    private final Context context;

    private StorageManager(Context context) {
        this.context = context;
    }

    public static synchronized StorageManager getInstance(Context context) {
        if (instance == null) {
            instance = new StorageManager(context);
        }
        return instance;
    }

    public void start() {
    }
}
