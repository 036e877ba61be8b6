// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core.impl;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

/** A surface that its use case hands over later, through a future. */
public class DeferrableSurface {
    private final ListenableFuture<Surface> surface;

    public DeferrableSurface(ListenableFuture<Surface> surface) {
        this.surface = surface;
    }

    /** The surface, once it is there. */
    public final ListenableFuture<Surface> getSurface() {
        return surface;
    }

    /** A deferrable surface was closed before its surface could be used. */
    public static final class SurfaceClosedException extends Exception {
        private final DeferrableSurface deferrableSurface;

        public SurfaceClosedException(String message, DeferrableSurface deferrableSurface) {
            super(message);
            this.deferrableSurface = deferrableSurface;
        }

        public DeferrableSurface getDeferrableSurface() {
            return deferrableSurface;
        }
    }
}
