// Stand-in for the LiteAV SDK's com.tencent.rtmp.video.ScreenCaptureService (its ScreenCapture
// companion is not served): the foreground service that holds a screen projection. It binds to
// nothing; the app only puts it in the foreground.
package com.tencent.rtmp.video;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ScreenCaptureService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
