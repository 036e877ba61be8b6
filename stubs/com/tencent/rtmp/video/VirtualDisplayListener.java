// Stand-in for the LiteAV SDK's com.tencent.rtmp.video.VirtualDisplayListener (its ScreenCapture
// companion is not served): the callback told whether a screen capture display could start.
package com.tencent.rtmp.video;

public interface VirtualDisplayListener {
    /** success: the display started; permissionDenied: the user refused the screen projection. */
    void onStartFinish(boolean success, boolean permissionDenied);
}
