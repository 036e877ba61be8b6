package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.HashMap;
import java.util.Map;

/**
 * The platform CameraManager as used below API 28, where the system posts its callbacks to a
 * Handler: each callback is forwarded from there onto the caller's SequentialExecutor. API 28 and
 * up (CameraManagerCompatV28) hand the executor to the system directly.
 */
public class CameraManagerBase implements CameraManagerCompat.CameraManagerImpl {
    public final CameraManager cameraManager;
    public final Params params;
    /** The forwarder registered for each availability callback, so it can be unregistered. */
    private final Map<CameraManager.AvailabilityCallback, CameraManagerCompat.AvailabilityForwarder> forwarders = new HashMap<>();

    /** What the pre-28 form needs besides the context; null for API 28 and up. */
    public static class Params {
        public final Handler handler;

        public Params(Handler handler) {
            this.handler = handler;
        }
    }

    /** The Handler that the system's camera callbacks are posted to. */
    public static final class HandlerWrapper extends Params {
        public HandlerWrapper(Handler handler) {
            super(handler);
        }
    }

    public CameraManagerBase(Context context, Params params) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.params = params;
    }

    private Handler handler() {
        return params != null ? params.handler : null;
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            // Surfaces as the compat type, undeclared like the API 28 form's.
            throw CameraManagerBase.<RuntimeException>rethrow(CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e));
        }
    }

    @Override
    public void openCamera(String cameraId, SequentialExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        CameraDevice.StateCallback forwarder = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                executor.execute(() -> stateCallback.onOpened(camera));
            }

            @Override
            public void onClosed(CameraDevice camera) {
                executor.execute(() -> stateCallback.onClosed(camera));
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                executor.execute(() -> stateCallback.onDisconnected(camera));
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                executor.execute(() -> stateCallback.onError(camera, error));
            }
        };
        try {
            cameraManager.openCamera(cameraId, forwarder, handler());
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public void registerCallback(SequentialExecutor executor, Camera2CameraImpl.c callback) {
        CameraManagerCompat.AvailabilityForwarder forwarder;
        synchronized (forwarders) {
            forwarder = forwarders.get(callback);
            if (forwarder == null) {
                forwarder = new CameraManagerCompat.AvailabilityForwarder(executor, callback);
                forwarders.put(callback, forwarder);
            }
        }
        cameraManager.registerAvailabilityCallback(forwarder, handler());
    }

    @Override
    public void unregisterCallback(CameraManager.AvailabilityCallback callback) {
        CameraManagerCompat.AvailabilityForwarder forwarder;
        synchronized (forwarders) {
            forwarder = forwarders.remove(callback);
        }
        if (forwarder != null) {
            // No event is queued for the callback once this returns.
            forwarder.disable();
            cameraManager.unregisterAvailabilityCallback(forwarder);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
