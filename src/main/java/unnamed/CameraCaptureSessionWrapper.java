/*
 * Adapts a camera2 capture session to CameraCaptureSessionImpl by forwarding burst and repeating
 * requests to the session's Executor-based calls. Burst failures are rethrown unchanged through
 * rethrow, so a CameraAccessException can escape startBurst even though it declares no checked
 * exception.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CameraCaptureSessionWrapper extends CameraCaptureSessionImpl {
    public CameraCaptureSessionWrapper(CameraCaptureSession cameraCaptureSession, CameraCaptureSessionImpl.HandlerHolder handlerHolder) {
        super(cameraCaptureSession, handlerHolder);
    }

    @Override
    public final int startBurst(ArrayList list, Executor executor, BurstCaptureCallback captureCallback) {
        try {
            return this.session.captureBurstRequests(list, executor, captureCallback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int startRepeating(CaptureRequest captureRequest, Executor executor, RepeatingCaptureCallback captureCallback) throws CameraAccessException {
        return this.session.setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original exception propagates as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
