/*
 * Fills a session builder from a use-case config in two stages. First it copies callbacks, capture
 * callbacks, options and template type from the config's default session config, if there is one.
 * Then it adds the config's own option values, each with a fallback. Device and session state
 * callbacks must not repeat in the builder's lists: a repeat calls Preconditions.fail and returns
 * at once, and whatever was added before it stays in the builder. The shared INSTANCE holds no
 * state of its own.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.SessionConfig;

import java.util.ArrayList;
import java.util.Collection;

public final class CaptureSessionConfigurer implements SessionConfig.d {
    public static final CaptureSessionConfigurer INSTANCE = new CaptureSessionConfigurer();

    @Override
    public final void a(androidx.camera.core.impl.q<?> useCaseConfig, SessionConfig.b sessionBuilder) {
        ArrayList deviceCallbacks = sessionBuilder.c;
        ArrayList sessionCallbacks = sessionBuilder.d;
        androidx.camera.core.impl.e.a builder = sessionBuilder.b;
        SessionConfig defaultConfig = useCaseConfig.j();
        androidx.camera.core.impl.m global = androidx.camera.core.impl.m.t;
        // The template type starts as the one from SessionConfig.a()'s capture config and is
        // replaced by the default config's template type when a default config exists.
        int templateType = SessionConfig.a().f.c;
        if (defaultConfig != null) {
            templateType = defaultConfig.f.c;
            // The default config's device callbacks are appended in their order; the first one
            // already in the list ends the whole call.
            for (CameraDevice.StateCallback stateCallback : defaultConfig.b) {
                if (!deviceCallbacks.contains(stateCallback)) {
                    deviceCallbacks.add(stateCallback);
                } else {
                    Preconditions.fail("Duplicate device state callback.");
                    return;
                }
            }
            for (CameraCaptureSession.StateCallback stateCallback2 : defaultConfig.c) {
                if (!sessionCallbacks.contains(stateCallback2)) {
                    sessionCallbacks.add(stateCallback2);
                } else {
                    Preconditions.fail("Duplicate session state callback.");
                    return;
                }
            }
            // Each capture callback of the default config's capture config is added to the capture
            // builder.
            for (CameraCaptureCallback cameraCaptureCallback : (Collection<CameraCaptureCallback>) defaultConfig.f.d) {
                builder.a(cameraCaptureCallback);
            }
            // The default config's options replace m.t as the source for the builder's options
            // below.
            global = defaultConfig.f.b;
        }
        builder.b = androidx.camera.core.impl.l.z(global);
        Object templateOption = Camera2Options.TEMPLATE_TYPE_OPTION;
        // An explicit template option wins; otherwise the type chosen above is used.
        builder.c = (Integer) useCaseConfig.l(Camera2Options.TEMPLATE_TYPE_OPTION, templateType);
        InternalStateCallback internalStateCallback = new InternalStateCallback();
        CameraDevice.StateCallback deviceStateCallback = useCaseConfig.l(Camera2Options.DEVICE_STATE_CALLBACK_OPTION, internalStateCallback);
        // Because the checks are nested, the capture callback, the event option and the Camera2
        // options are added only when neither state callback picked from the options is already
        // present. A repeated device callback skips the session check entirely.
        if (!deviceCallbacks.contains(deviceStateCallback)) {
            deviceCallbacks.add(deviceStateCallback);
            NoOpSessionStateCallback noOpSessionStateCallback = new NoOpSessionStateCallback();
            CameraCaptureSession.StateCallback sessionStateCallback = useCaseConfig.l(Camera2Options.SESSION_STATE_CALLBACK_OPTION, noOpSessionStateCallback);
            if (!sessionCallbacks.contains(sessionStateCallback)) {
                sessionCallbacks.add(sessionStateCallback);
                NoOpCaptureCallback noOpCaptureCallback = new NoOpCaptureCallback();
                CameraCaptureSession.CaptureCallback captureCallback = useCaseConfig.l(Camera2Options.CAPTURE_CALLBACK_OPTION, noOpCaptureCallback);
                // The wrapped capture callback is registered with the capture builder and also
                // kept in the session builder's list f.
                CameraCaptureCallbackWrapper cameraCaptureCallbackWrapper = new CameraCaptureCallbackWrapper(captureCallback);
                builder.a(cameraCaptureCallbackWrapper);
                sessionBuilder.f.add(cameraCaptureCallbackWrapper);
                androidx.camera.core.impl.l eventOptions = androidx.camera.core.impl.l.y();
                androidx.camera.core.impl.a eventOption = Camera2Options.EVENT_CALLBACK_OPTION;
                // With no event callback in the use-case config,
                // SessionEventCallbacks.createDefault() is stored instead.
                eventOptions.B(eventOption, useCaseConfig.l(eventOption, SessionEventCallbacks.createDefault()));
                builder.b(eventOptions);
                ConfigWrapper.Builder builder2 = new ConfigWrapper.Builder();
                // The use-case config is handed a MultiCallback bound to builder2. Whatever lands
                // in builder2's configBuilder is then frozen with m.x and merged as a
                // ConfigWrapper.
                useCaseConfig.c(new MultiCallback(1, builder2, useCaseConfig));
                androidx.camera.core.impl.m options = androidx.camera.core.impl.m.x(builder2.configBuilder);
                builder.b(new ConfigWrapper(options));
                return;
            }
            Preconditions.fail("Duplicate session state callback.");
            return;
        }
        Preconditions.fail("Duplicate device state callback.");
    }
}
