/*
 * Resets the path from the product of the two radii with 180 and 90, then draws a line to
 * (maxRadiusX * maxRadiusY, 0), since sin 90° is 1 and sin 0° is 0.
 */
package unnamed;

public final class RotationTransformer extends CoroutineLauncher {
    @Override
    public final void applyTransformation(ArcPathBuilder path, float maxRadiusX, float maxRadiusY) {
        path.reset(maxRadiusY * maxRadiusX, 180.0f, 90.0f);

        double angleInRadians = Math.toRadians((double) 90f);
        float endX = (float) (maxRadiusY * Math.sin(angleInRadians) * maxRadiusX);

        double angleInRadians2 = Math.toRadians((double) 0f);
        float endY = (float) (maxRadiusY * Math.sin(angleInRadians2) * maxRadiusX);

        path.lineTo(endX, endY);
    }
}
