/*
 * Wraps a camera2 CameraDevice together with an optional handler holder, and offers two static
 * helpers for capture-session setup: one checks a session configuration's state callback, output
 * list and executor against the device, and the other maps output-configuration holders to their
 * Surfaces.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CameraDeviceWrapper implements CameraDeviceAccess.CaptureRequestCallback {
    public final CameraDevice mCameraDevice;
    public final Object mHandlerHolder;

    public CameraDeviceWrapper(CameraDevice cameraDevice, HandlerHolder handlerHolder) {
        // The device must be non-null, but the handler holder is stored without a check and may be
        // null.
        Objects.requireNonNull(cameraDevice);
        this.mCameraDevice = cameraDevice;
        this.mHandlerHolder = handlerHolder;
    }

    // Validates the session configuration against the camera device
    public static void applyConfiguration(CameraDevice cameraDevice, CaptureSessionConfig sessionConfig) {
        // Checks run in a fixed order: device, then state callback, then output list, then
        // executor, so a config lacking both list and executor reports the list error.
        Objects.requireNonNull(cameraDevice);
        CaptureSessionConfig.SessionConfig config = sessionConfig.sessionConfig;
        Objects.requireNonNull(config.getStateCallback());
        List<OutputConfigHolder> outputConfigList = config.getOutputConfigurations();
        if (outputConfigList != null) {
            if (config.getExecutor() != null) {
                cameraDevice.getId();
                for (OutputConfigHolder outputConfig : outputConfigList) {
                    outputConfig.impl.getOutputConfiguration();
                }
                return;
            }
            Checks.fail("Invalid executor");
            return;
        }
        Checks.fail("Invalid output configurations");
    }

    /**
     * The result is presized to the input and keeps its order, so index k of the output is the
     * Surface of holder k.
     */
    public static ArrayList<Surface> toSurfaces(List<OutputConfigHolder> surfaces) {
        ArrayList<Surface> outputSurfaces = new ArrayList<>(surfaces.size());
        for (OutputConfigHolder surface : surfaces) {
            outputSurfaces.add(surface.impl.getSurface());
        }
        return outputSurfaces;
    }

    /**
     * Carries an Android Handler, which may be null, for use as the wrapper's handler holder.
     */
    public static final class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }
}
