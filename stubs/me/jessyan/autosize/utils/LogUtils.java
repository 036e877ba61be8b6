// Stand-in for AndroidAutoSize's LogUtils (me.jessyan.autosize.utils), which is not served: debug
// messages of the screen adaptation.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "AndroidAutoSize";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
