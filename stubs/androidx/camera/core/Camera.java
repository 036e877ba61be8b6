// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

/** A bound camera: its controls and its state. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
