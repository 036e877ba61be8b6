// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

/**
 * A camera access failure: the platform's CameraAccessException reasons, plus the compat reason
 * 10001 (the camera characteristics could not be read because of a device bug).
 */
public class CameraAccessExceptionCompat extends Exception {
    private final int reason;

    public CameraAccessExceptionCompat(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public final int getReason() {
        return reason;
    }

    /** Keeps the platform exception's reason and the exception itself as the cause. */
    public static CameraAccessExceptionCompat toCameraAccessExceptionCompat(CameraAccessException e) {
        return new CameraAccessExceptionCompat(e.getReason(), e);
    }
}
