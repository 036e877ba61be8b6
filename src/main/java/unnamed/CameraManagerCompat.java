/*
 * Puts camera access behind a CameraManagerBase chosen by SDK level, and keeps camera
 * characteristics per camera id. create picks the implementation once. getCameraCharacteristics
 * asks that implementation only the first time an id is seen. AvailabilityForwarder passes system
 * availability events to a Camera2CameraImpl.c callback by posting each one to a
 * SequentialExecutor, and stops passing them on once disable is called.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;

public final class CameraManagerCompat {
    public final CameraManagerBase impl;
    /**
     * Maps camera id to its CameraCharacteristicsWrapper. ArrayMap is not synchronized, so the map
     * is read and written only while holding its own monitor in getCameraCharacteristics.
     */
    public final ArrayMap characteristicsCache = new ArrayMap(4);

    /**
     * Events are not handled on the thread that delivered them; each is re-posted to executor. The
     * closed check and the post both happen under lock, so once disable returns, no further event
     * gets posted.
     */
    public static final class AvailabilityForwarder extends CameraManager.AvailabilityCallback {
        public final Object lock = new Object();
        public boolean closed = false;
        public final SequentialExecutor executor;
        public final Camera2CameraImpl.c callback;

        public AvailabilityForwarder(SequentialExecutor sequentialExecutor, Camera2CameraImpl.c availabilityCallback) {
            this.executor = sequentialExecutor;
            this.callback = availabilityCallback;
        }

        public final void disable() {
            synchronized (this.lock) {
                this.closed = true;
            }
        }

        @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
        public final void onCameraAccessPrioritiesChanged() {
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }
                // The posted task does not check closed. A task queued before disable still
                // reaches the callback after disable.
                this.executor.execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        CameraManagerCompat.AvailabilityForwarder.this.callback.onCameraAccessPrioritiesChanged();
                    }
                });
            }
        }

        @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
        public final void onCameraAvailable(final String cameraId) {
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }
                this.executor.execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        CameraManagerCompat.AvailabilityForwarder.this.callback.onCameraAvailable(cameraId);
                    }
                });
            }
        }

        @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
        public final void onCameraUnavailable(final String cameraId) {
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }
                this.executor.execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        CameraManagerCompat.AvailabilityForwarder.this.callback.onCameraUnavailable(cameraId);
                    }
                });
            }
        }
    }

    public interface CameraManagerImpl {
        CameraCharacteristics getCameraCharacteristics(String cameraId);

        void openCamera(String cameraId, SequentialExecutor sequentialExecutor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat;

        void registerCallback(SequentialExecutor sequentialExecutor, Camera2CameraImpl.c availabilityCallback);

        void unregisterCallback(CameraManager.AvailabilityCallback availabilityCallback);
    }

    public CameraManagerCompat(CameraManagerBase cameraManagerBase) {
        this.impl = cameraManagerBase;
    }

    /**
     * Android Q and above get CameraManagerApi29 and P gets CameraManagerCompatV28; both are built
     * with null as their second argument. Older versions get CameraManagerBase with handler
     * wrapped in a HandlerWrapper, so handler matters only on that path.
     */
    public static CameraManagerCompat create(Context context, Handler handler) {
        return new CameraManagerCompat(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new CameraManagerApi29(context, null) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new CameraManagerCompatV28(context, null) : new CameraManagerBase(context, new CameraManagerBase.HandlerWrapper(handler)));
    }

    /**
     * The lookup and the fill on a miss share one lock, so concurrent callers for the same id get
     * the same wrapper and impl is queried once per id. If impl throws, nothing is stored and the
     * next call tries again. Example: the first call for "0" builds and stores a wrapper, and a
     * second call returns that same object.
     */
    public final CameraCharacteristicsWrapper getCameraCharacteristics(String cameraId) {
        CameraCharacteristicsWrapper cameraCharacteristicsWrapper;
        synchronized (this.characteristicsCache) {
            cameraCharacteristicsWrapper = (CameraCharacteristicsWrapper) this.characteristicsCache.get(cameraId);
            if (cameraCharacteristicsWrapper == null) {
                cameraCharacteristicsWrapper = new CameraCharacteristicsWrapper(this.impl.getCameraCharacteristics(cameraId));
                this.characteristicsCache.put(cameraId, cameraCharacteristicsWrapper);
            }
        }
        return cameraCharacteristicsWrapper;
    }
}
