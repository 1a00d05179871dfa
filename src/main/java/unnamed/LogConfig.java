/*
 * Holds mutable static logging settings: an enabled switch that is off by default, plus a rate and
 * a maximum size read through getters.
 */
package unnamed;

public class LogConfig {
    public static boolean enabled;
    public static float rate = 60.0f;
    public static int maxSize = 1000;

    public static int getMaxSize() {
        return maxSize;
    }

    public static float getRate() {
        return rate;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void logInfo(String message) {
        if (!isEnabled()) return;
    }

    public static void logError(String message) {
        if (!isEnabled()) return;
    }
}
