// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Asynchronous controls of a camera: focus, zoom and torch. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

    ListenableFuture<Void> cancelFocusAndMetering();

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> setLinearZoom(float linearZoom);
}
