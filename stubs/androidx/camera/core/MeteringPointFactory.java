// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

/** Turns a point of some surface into a normalized MeteringPoint. */
public abstract class MeteringPointFactory {
    public static float getDefaultPointSize() {
        return 0.15f;
    }

    /** Maps (x, y) of the factory's surface to normalized coordinates. */
    protected abstract android.graphics.PointF convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y) {
        return createPoint(x, y, getDefaultPointSize());
    }

    public final MeteringPoint createPoint(float x, float y, float size) {
        android.graphics.PointF p = convertPoint(x, y);
        return new MeteringPoint(p.x, p.y, size);
    }
}
