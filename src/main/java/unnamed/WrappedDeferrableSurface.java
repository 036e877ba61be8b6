/*
 * Deferrable surface over a given Surface; f returns dj1.c.b when it is null, else a new dj1.c
 * holding it.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class WrappedDeferrableSurface extends DeferrableSurface {
    public final Surface surface;

    public WrappedDeferrableSurface(Surface surface){

        this.surface=surface;
    }
    @Override
    public final as1<Surface> f() {
        return surface ==null ? dj1.c.b : new dj1.c<>(surface);
    }

}
