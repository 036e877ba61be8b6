// Stand-in for the LiteAV SDK's com.tencent.liteav.device.TXDeviceManager (the engine's camera, see
// the TRTCCloud stand-in): it keeps which camera is in use.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int switchCamera(boolean front) {
        frontCamera = front;
        return 0;
    }
}
