// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core.impl;

/** Tells a capture callback that a capture request failed. */
public class CameraCaptureFailure {
}
