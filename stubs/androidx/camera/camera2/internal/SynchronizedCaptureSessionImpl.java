// Stand-in for CameraX's camera2 capture session (androidx.camera.camera2, not served here): only the members the app calls.
package androidx.camera.camera2.internal;

/** The capture session that the camera opens; it starts on its surfaces as its base does. */
public class SynchronizedCaptureSessionImpl extends SynchronizedCaptureSessionBaseImpl {
}
