/*
 * Builds a camera2 capture session from a session config. It first applies the configuration to
 * the device, then wraps the config's executor and state callback so session events reach them.
 * Output configurations are converted to surfaces, and the session kind is chosen last. An input
 * configuration takes priority over the session type, so a reprocessable session is created
 * whenever one is present.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.ArrayList;

public class CameraSessionCreator extends CameraDeviceWrapper {
    public CameraSessionCreator(CameraDevice cameraDevice, CameraDeviceWrapper.HandlerHolder handlerHolder) {
        super(cameraDevice, handlerHolder);
    }

    @Override
    public void configure(CaptureSessionConfig sessionConfig) throws CameraAccessException {
        CameraDevice device = this.device;
        CameraDeviceWrapper.applyConfiguration(device, sessionConfig);
        CaptureSessionConfig.SessionConfigSource config = sessionConfig.sessionConfig;
        SessionStateCallbacks.ExecutorStateCallback stateCallback =
                new SessionStateCallbacks.ExecutorStateCallback(config.getExecutor(), config.getStateCallback());
        ArrayList surfaces = CameraDeviceWrapper.toSurfaces(config.getOutputConfigurations());
        // This is the handler that each create call passes to the camera framework for invoking
        // the state callback.
        Handler handler = ((CameraDeviceWrapper.HandlerHolder) handlerHolder).handler;
        InputConfigHolder holder = config.getInputConfiguration();
        if (holder != null) {
            // On the reprocess path the input configuration comes from the holder's impl, and the
            // session type is never checked.
            device.createReprocessableCaptureSession(holder.impl.inputConfiguration, surfaces, stateCallback, handler);
        } else if (config.getSessionType() == 1) {
            // Session type 1 is a high-speed session
            device.createConstrainedHighSpeedCaptureSession(surfaces, stateCallback, handler);
        } else {
            device.createCaptureSession(surfaces, stateCallback, handler);
        }
    }
}
