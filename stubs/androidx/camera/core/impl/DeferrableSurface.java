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

    /** Held while closed and useCount are read or changed. */
    public final Object a = new Object();

    /** How many users hold this surface. */
    public int b;

    /** Whether this surface was closed. */
    public boolean c_3;

    /** Done once this surface is terminated (closed with no user left). */
    public final ListenableFuture<Void> e = com.google.common.util.concurrent.Futures.immediateFuture(null);

    /** Surfaces in use, process-wide. */
    public static final java.util.concurrent.atomic.AtomicInteger h = new java.util.concurrent.atomic.AtomicInteger(0);

    /** Surfaces created, process-wide. */
    public static final java.util.concurrent.atomic.AtomicInteger g = new java.util.concurrent.atomic.AtomicInteger(0);

    /** Logs the process-wide surface counts with message. */
    public final void e(int used, int total, String message) {
        android.util.Log.d("DeferrableSurface", "use count-" + used + ", total-" + total + " " + message + " " + this);
    }
}
