// Stand-in for CameraX's camera2 capture session (androidx.camera.camera2, not served here): only the members the app calls.
package androidx.camera.camera2.internal;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;

/** A capture session that opens on the surfaces of its deferrable surfaces once they are all there. */
public class SynchronizedCaptureSessionBaseImpl {

    /**
     * Waits for every surface (one that fails counts as null), then fails if one is closed or none
     * is given, and otherwise gives the surfaces in the order of the deferrable surfaces.
     */
    public ListenableFuture<List<Surface>> startWithDeferrableSurface(final List<DeferrableSurface> deferrableSurfaces) {
        List<ListenableFuture<Surface>> futures = new ArrayList<>();
        for (DeferrableSurface deferrableSurface : deferrableSurfaces) {
            futures.add(deferrableSurface.getSurface());
        }
        return Futures.transformAsync(Futures.successfulAsList(futures), surfaces -> {
            if (surfaces.contains(null)) {
                DeferrableSurface closed = deferrableSurfaces.get(surfaces.indexOf(null));
                return Futures.immediateFailedFuture(new DeferrableSurface.SurfaceClosedException("Surface closed", closed));
            }
            if (surfaces.isEmpty()) {
                return Futures.immediateFailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"));
            }
            return Futures.immediateFuture(surfaces);
        }, MoreExecutors.directExecutor());
    }
}
