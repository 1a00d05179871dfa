package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Stand-in for the crash SDK's process check: a plugin process is any of the app's processes
 * other than its main one.
 */
public class PluginUtil {

    public static boolean isPluginProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return !info.processName.equals(context.getApplicationInfo().processName);
                }
            }
        }
        return false;
    }
}
