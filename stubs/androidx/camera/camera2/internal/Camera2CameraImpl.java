// Stand-in for CameraX's camera2 camera (androidx.camera.camera2.internal.Camera2CameraImpl, not served
// here), under the R8 member names that the app's merged CameraX code uses (unnamed/MultiTaskRunnable.kt
// kind 1: s and v; ViewCallbackAdapter: c_3 and m_3; SwitchRunnable and CameraManagerCompat: c).
// No camera device is opened. Its availability callback c is a platform CameraManager.AvailabilityCallback,
// as CameraManagerCompatV28 registers it with the CameraManager directly.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class Camera2CameraImpl {

    /** The executor that the camera's work runs on. */
    public final Executor c_3;

    /** Numbers the release requests, one each. */
    public final AtomicInteger m_3 = new AtomicInteger(0);

    /** The sessions opened only to be configured before the camera closes. */
    public final Set<CaptureSession> s = new HashSet<>();

    /** Sessions being released, each with the future that finishes its release. */
    private final Map<CaptureSession, ListenableFuture<Void>> releasedSessions = new LinkedHashMap<>();

    public Camera2CameraImpl(Executor executor) {
        this.c_3 = executor;
    }

    /**
     * Releases captureSession and keeps it among the sessions being released until its release
     * future is done; returns that future.
     */
    public ListenableFuture<Void> v(CaptureSession captureSession) {
        ListenableFuture<Void> releaseFuture = captureSession.release();
        releasedSessions.put(captureSession, releaseFuture);
        releaseFuture.addListener(() -> releasedSessions.remove(captureSession), MoreExecutors.directExecutor());
        return releaseFuture;
    }

    /** Told when cameras become available or unavailable, or when camera access priorities change. */
    public abstract static class c extends CameraManager.AvailabilityCallback {
        /** Re-checks whether this camera may open now. */
        public abstract void a();

        public abstract void onCameraAvailable(String cameraId);

        public abstract void onCameraUnavailable(String cameraId);

        public abstract void onCameraAccessPrioritiesChanged();
    }

    /** The camera's capture control (unnamed/TaskRunnable4 kind 12). */
    public final Camera2CameraControlImpl f = new Camera2CameraControlImpl();

    /** Detaches these use cases from the camera; none is attached here. */
    public void z(java.util.Collection<?> useCases) {
    }
}
