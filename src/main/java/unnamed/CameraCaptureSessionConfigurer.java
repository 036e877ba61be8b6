/*
 * Opens a camera2 capture session from a CaptureSessionConfig, using the device and handler holder
 * given at construction. configure first applies the config to the device, then wraps the config's
 * executor and state callback in one callback and picks one of three CameraDevice creation calls,
 * each receiving that callback and the holder's Handler.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.List;

public class CameraCaptureSessionConfigurer extends CameraSessionCreator {

    public CameraCaptureSessionConfigurer(CameraDevice cameraDevice, CameraSessionBase.HandlerHolder handlerHolder) {
        super(cameraDevice, handlerHolder);
    }

    @Override
    public void configure(CaptureSessionConfig config) throws CameraAccessException {
        CameraDevice cameraDevice = this.cameraDevice;
        CameraSessionBase.applyConfiguration(cameraDevice, config);

        CaptureSessionConfig.SessionConfigSource sessionConfig = config.sessionConfig;

        CaptureSessionCallbacks.ExecutorStateCallback stateCallback = new CaptureSessionCallbacks.ExecutorStateCallback(sessionConfig.getExecutor(), sessionConfig.getStateCallback());
        List<OutputConfigHolder> outputConfigurations = sessionConfig.getOutputConfigurations();
        // The inherited params must be a HandlerHolder, otherwise this cast throws
        // ClassCastException.
        CameraSessionBase.HandlerHolder handlerHolder = (CameraSessionBase.HandlerHolder) this.params;
        Handler handler = handlerHolder.handler;
        InputConfigHolder inputConfiguration = sessionConfig.getInputConfiguration();

        // An input configuration takes precedence, so a reprocessable session is created even if
        // the session type is 1; only without one does type 1 give a high-speed session built from
        // plain surfaces, and any other type a regular session.
        if (inputConfiguration != null) {
            cameraDevice.createReprocessableCaptureSessionByConfigurations(inputConfiguration.impl.configuration, CaptureSessionConfig.toOutputConfigurations(outputConfigurations), stateCallback, handler);
        } else if (sessionConfig.getSessionType() == 1) {
            cameraDevice.createConstrainedHighSpeedCaptureSession(CameraSessionBase.toSurfaces(outputConfigurations), stateCallback, handler);
        } else {
            cameraDevice.createCaptureSessionByOutputConfigurations(CaptureSessionConfig.toOutputConfigurations(outputConfigurations), stateCallback, handler);
        }
    }
}
