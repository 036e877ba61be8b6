// Stand-in for AndroidAutoSize's LogUtils (me.jessyan.autosize.utils; kept in package unnamed, where
// the app's code calls it), which is not served: debug messages of the screen adaptation.
package unnamed;

import android.util.Log;

public final class AutoSizeLog {
    private static final String TAG = "AndroidAutoSize";

    private AutoSizeLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
