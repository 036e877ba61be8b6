// Stand-in for CameraX's camera repository (androidx.camera.core.impl.CameraRepository, not served
// here), with the fields the app's merged CameraX code uses (unnamed/TaskRunnable4 kind 13).
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/** The cameras being released, and the future that completes once none is left. */
public final class CameraRepository {
    /** Guards every field below. */
    public final Object lock = new Object();
    /** Cameras whose release has not finished yet. */
    public final Set<CameraInternal> releasingCameras = new HashSet<>();
    /** Completes releaseFuture; null when no release is pending. */
    public CallbackToFutureAdapter.Completer<Void> releaseCompleter;
    /** Done once every camera of the pending release is released; null when none is pending. */
    public ListenableFuture<Void> releaseFuture;
}
