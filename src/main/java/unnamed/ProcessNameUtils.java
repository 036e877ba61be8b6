/*
 * Resolves the current process name once, caches it in a static field, and also reports whether
 * the caller runs on the main thread. getProcessName tries four sources in turn and stops at the
 * first non-empty result: Application.getProcessName on API 28 and up,
 * ActivityThread.currentProcessName through reflection, the first line of /proc/<pid>/cmdline, and
 * the ActivityManager's running-process list matched by pid. Each failure is logged under the tag
 * SystemUtils and falls through to the next source.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.eltator.framework.common.utils.reflect.ReflectWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public final class ProcessNameUtils {
    /**
     * Holds the resolved name; null or empty means unresolved, so when a call ends with an empty
     * result, the next call tries every source again.
     */
    public static String cachedProcessName;

    public static boolean isMainThread() {
        // True only when the calling thread's looper is the main looper; a thread without a looper
        // gets null here and so false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static String getProcessName(Context context) {
        String str = "";
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cachedProcessName = Application.getProcessName();
        }
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        try {
            cachedProcessName = (String) ReflectWrapper.findMethod(Class.forName("android.app.ActivityThread"), "currentProcessName", new Class[0]).invoke(null, null);
        } catch (Exception e) {
            Logger2.LogTagger tagger = Logger2.tagger;
            tagger.tag("SystemUtils");
            tagger.error(e, "getProcessNameByReflect error!");
            cachedProcessName = "";
        }
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        try {
            File file = new File("/proc/" + Process.myPid() + "/cmdline");
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            // readLine returns null on an empty file, and the NullPointerException that follows is
            // caught below. trim also strips NUL characters at the ends, so a line such as
            // "com.app:push\0" becomes "com.app:push".
            cachedProcessName = bufferedReader.readLine().trim();
            bufferedReader.close();
        } catch (Exception e2) {
            Logger2.LogTagger tagger2 = Logger2.tagger;
            tagger2.tag("SystemUtils");
            tagger2.error(e2, "getProcessNameByFile error!");
            cachedProcessName = "";
        }
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
                    int myPid = Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                        if (runningAppProcessInfo.pid == myPid && runningAppProcessInfo.processName != null) {
                            str = runningAppProcessInfo.processName;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e3) {
            Logger2.LogTagger tagger3 = Logger2.tagger;
            tagger3.tag("SystemUtils");
            tagger3.error(e3, "getProcessNameByAms error!");
        }
        cachedProcessName = str;
        return str;
    }
}
