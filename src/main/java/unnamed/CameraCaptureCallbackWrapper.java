/*
 * Wraps a camera2 CaptureCallback as a CameraCaptureCallback and rejects null when constructed.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraCaptureCallbackWrapper extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CameraCaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) {
            Preconditions.throwNullPointer("captureCallback is null");
            // Ends the branch even if the helper above returns normally.
            throw null;
        }
        this.captureCallback = captureCallback;
    }
}
