// Stand-in for CameraX's camera2 capture session (androidx.camera.camera2, not served here): only the
// members that Camera2CameraImpl's release step and unnamed/ViewCallbackAdapter.java use.
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** A capture session of one camera; no device session is opened here. */
public class CaptureSession {

    /** The session's lock. */
    public final Object a = new Object();

    /** Completes the release that a caller waits for; null while none is asked for. */
    public CallbackToFutureAdapter.Completer<Void> n;

    private boolean released;

    /** Releases the session; the future is done once it is released (at once: nothing is open). */
    public ListenableFuture<Void> release() {
        released = true;
        return Futures.immediateFuture(null);
    }

    /** Whether release() was called. */
    public boolean isReleased() {
        return released;
    }
}
