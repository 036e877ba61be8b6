// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

/** Read-only state of a camera. */
public interface CameraInfo {
    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();

    boolean hasFlashUnit();

    /** The camera's lens facing (CameraSelector.LENS_FACING_*), or -1 when it is not known. */
    int getLensFacing();
}
