// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

/** Thrown when a camera cannot be opened or queried. */
public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(String message) {
        super(message);
    }

    public CameraUnavailableException(Throwable cause) {
        super(cause);
    }
}
