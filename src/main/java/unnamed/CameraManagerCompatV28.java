/*
 * Wraps the platform CameraManager, passing calls to the base class or straight to the manager. On
 * Android 9 (API 28) only, a plain RuntimeException whose top stack frame is _enableShutterSound
 * becomes a CameraAccessExceptionCompat with code 10001, so callers get a camera access error
 * instead of an unchecked crash. Other exceptions propagate unchanged, and every path ends in the
 * private rethrow so checked exceptions can leave methods that do not declare them.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;

public class CameraManagerCompatV28 extends CameraManagerBase {
    public CameraManagerCompatV28(Context context, CameraManagerBase.Params params) {
        super(context, params);
    }

    /**
     * Matches only when the SDK is exactly P, the exception's class is exactly RuntimeException
     * (subclasses fail the equals test) and the first stack frame names _enableShutterSound; a
     * null or empty stack trace gives false.
     */
    public static boolean isShutterSoundBug(RuntimeException e) {
        StackTraceElement[] stackTrace;
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            return false;
        }
        if (RuntimeException.class.equals(e.getClass()) && (stackTrace = e.getStackTrace()) != null && stackTrace.length > 0 && "_enableShutterSound".equals(stackTrace[0].getMethodName())) {
            return true;
        }
        return false;
    }

    @Override
    public final void registerCallback(SequentialExecutor executor, Camera2CameraImpl.c callback) {
        // This Executor overload of registerAvailabilityCallback exists from API 28, so
        // availability callbacks run on the given sequential executor.
        this.cameraManager.registerAvailabilityCallback(executor, callback);
    }

    @Override
    public final void unregisterCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        this.cameraManager.unregisterAvailabilityCallback(availabilityCallback);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String str) {
        try {
            try {
                // Characteristics come from the base class; only the runtime errors it throws are
                // inspected here.
                return super.getCameraCharacteristics(str);
            } catch (RuntimeException e) {
                if (isShutterSoundBug(e)) {
                    throw new CameraAccessExceptionCompat(10001, e);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void openCamera(String str, SequentialExecutor executor, CameraDevice.StateCallback stateCallback) {
        try {
            try {
                this.cameraManager.openCamera(str, executor, stateCallback);
                return;
            } catch (CameraAccessException e) {
                // CameraAccessException is checked, so it is converted to the compat type before
                // leaving.
                throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
            } catch (IllegalArgumentException | SecurityException e) {
                throw e;
            } catch (RuntimeException e2) {
                if (isShutterSoundBug(e2)) {
                    throw new CameraAccessExceptionCompat(10001, e2);
                }
                throw e2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable leaves as it is, checked or not; the
        // RuntimeException return type only lets callers write throw rethrow(...) so each catch
        // visibly ends.
        throw (T) thrown;
    }
}
