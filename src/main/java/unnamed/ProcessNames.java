/*
 * Finds the current process name by matching this process's pid in ActivityManager's running
 * process list, and keeps the first name found in a static field. appendProcessSuffix uses it to
 * give any process other than the main one its own variant of a string.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ProcessNames {
    /**
     * Only a found name is stored; a null result is not, so each later call retries the lookup.
     */
    public static String cachedProcessName;

    public static String getProcessName(Context context) {
        String str = cachedProcessName;
        if (str != null) {
            return str;
        }
        if (context != null) {
            try {
                int myPid = android.os.Process.myPid();
                // "activity" is the value of Context.ACTIVITY_SERVICE.
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null) {
                        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                            if (info.pid == myPid) {
                                String processName = info.processName;
                                cachedProcessName = processName;
                                return processName;
                            }
                        }
                    }
                }
            } catch (Throwable unused) {
            }
        }
        return null;
    }

    // Processes other than the main one get a suffix derived from their name.
    public static String appendProcessSuffix(Context context, String str) {
        // Starts false, so a null context, a failed lookup or a name mismatch all count as not the
        // main process.
        boolean isMainProcess = false;
        if (context != null) {
            try {
                String processName = getProcessName(context);
                isMainProcess = context.getApplicationInfo().processName.equals(processName);
            } catch (Throwable unused) {
            }
        }
        if (!isMainProcess) {
            try {
                // Example: str "prefs" in a secondary process becomes "prefs_" followed by the
                // hashCode of the MD5 hex of the process name; if the hashing throws, str is
                // returned unchanged.
                str = str + "_" + CommonHelper.md5Hex(getProcessName(context)).hashCode();
            } catch (Throwable unused) {
            }
        }
        return str;
    }
}
