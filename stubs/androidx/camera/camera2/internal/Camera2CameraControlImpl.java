// Stand-in for CameraX's camera2 camera control (androidx.camera.camera2.internal.
// Camera2CameraControlImpl, not served here), with the members the app's merged CameraX code uses
// (unnamed/TaskRunnable4 kinds 7, 10 and 12). No capture session is opened here.
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import unnamed.CameraCaptureCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class Camera2CameraControlImpl {
    /** The capture callbacks added to the repeating request, each with the executor it runs on. */
    public final SessionCallback sessionCallback = new SessionCallback();

    /** Applies the current session configuration to the capture session; there is none here. */
    public void updateSessionConfig() {
    }

    /** Capture callbacks and their executors. */
    public static final class SessionCallback {
        public final Set<CameraCaptureCallback> callbacks = new HashSet<>();
        public final Map<CameraCaptureCallback, Executor> callbackExecutors = new HashMap<>();
    }

    /** Listeners told of every capture result; one that returns true is done and removed. */
    public static final class ResultListeners {
        public final HashSet<ResultListener> listeners = new HashSet<>();
    }

    /** Told of a capture result; returns true once it needs no further results. */
    public interface ResultListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }
}
