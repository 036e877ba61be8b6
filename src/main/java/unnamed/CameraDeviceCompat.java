/*
 * Chooses a camera session implementation by Android SDK level and holds it in impl. API 28 and
 * above get CameraSessionApi28 with no handler holder. API 24 to 27 get
 * CameraCaptureSessionConfigurer, and older levels get CameraSessionCreator, both with the given
 * handler wrapped. ExecutorStateCallback moves device state callbacks onto an executor.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraDeviceCompat {
    /**
     * The declared type is CameraSessionCreator, so the other two implementations assigned here
     * must be that type or a subclass of it.
     */
    public final CameraSessionCreator impl;

    /** Forwards every state callback to the wrapped callback on the given executor. */
    public static final class ExecutorStateCallback extends CameraDevice.StateCallback {
        /**
         * Callback that receives every forwarded state change, run on the executor.
         */
        public final CameraDevice.StateCallback callback;
        public final Executor executor;

        public ExecutorStateCallback(Executor executor, CameraDevice.StateCallback stateCallback) {
            this.executor = executor;
            this.callback = stateCallback;
        }

        @Override
        public final void onClosed(final CameraDevice cameraDevice) {
            // Each callback only posts a Runnable, so the thread and timing of delivery depend on
            // the executor. The device and error code are captured as final values.
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    ExecutorStateCallback.this.callback.onClosed(cameraDevice);
                }
            });
        }

        @Override
        public final void onDisconnected(final CameraDevice cameraDevice) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    ExecutorStateCallback.this.callback.onDisconnected(cameraDevice);
                }
            });
        }

        @Override
        public final void onError(final CameraDevice cameraDevice, final int error) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    ExecutorStateCallback.this.callback.onError(cameraDevice, error);
                }
            });
        }

        @Override
        public final void onOpened(final CameraDevice cameraDevice) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    ExecutorStateCallback.this.callback.onOpened(cameraDevice);
                }
            });
        }
    }

    public interface CaptureRequestCallback {
        /**
         * Receives the session config to fill in. It may throw CameraAccessException from camera
         * calls.
         */
        void configure(CaptureSessionConfig captureSessionConfig) throws CameraAccessException;
    }

    public CameraDeviceCompat(CameraDevice cameraDevice, Handler handler) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            // Only this branch checks the device for null. The handler is ignored here and used
            // only below API 28.
            this.impl = new CameraSessionApi28((CameraDevice) Objects.requireNonNull(cameraDevice), null);
        } else if (sdkInt >= 24) {
            this.impl = new CameraCaptureSessionConfigurer(cameraDevice, new CameraDeviceWrapper.HandlerHolder(handler));
        } else {
            this.impl = new CameraSessionCreator(cameraDevice, new CameraDeviceWrapper.HandlerHolder(handler));
        }
    }
}
