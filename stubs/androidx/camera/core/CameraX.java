// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

/** The process-wide camera runtime handle held by ProcessCameraProvider. */
public final class CameraX {
}
