// Stand-in for the LiteAV SDK's com.tencent.rtmp.video.BaseBridge (its ScreenCapture companion is
// not served): only the log call the app's screen-capture code makes, written to logcat.
package com.tencent.rtmp.video;

import android.util.Log;

public class BaseBridge {
    public static void printLog(String tag, String message) {
        Log.i(tag, message);
    }
}
