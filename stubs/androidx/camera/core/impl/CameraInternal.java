// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core.impl;

/** A camera as CameraX's registry tracks it while it is opened and released. */
public interface CameraInternal {
    /** The camera's read-only state (lens facing, torch, zoom); CameraSelector filters on it. */
    androidx.camera.core.CameraInfo getCameraInfo();
}
