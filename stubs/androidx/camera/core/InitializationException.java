// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

/** Thrown when the camera stack cannot be set up; wraps the failure that stopped it. */
public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
