// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

import android.graphics.PointF;

/** Normalizes points of a surface of the given width and height. */
public class SurfaceOrientedMeteringPointFactory extends MeteringPointFactory {
    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected PointF convertPoint(float x, float y) {
        return new PointF(width == 0f ? 0f : x / width, height == 0f ? 0f : y / height);
    }
}
