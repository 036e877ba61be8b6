/*
 * Base capture listener whose start, completion and failure hooks do nothing unless a subclass
 * overrides them.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;

public abstract class CameraCaptureCallback {
    public void onCaptureStarted() {
    }

    public void onCaptureCompleted(FrameCaptureInfo frameCaptureInfo) {
    }

    public void onCaptureFailed(CameraCaptureFailure cameraCaptureFailure) {
    }
}
