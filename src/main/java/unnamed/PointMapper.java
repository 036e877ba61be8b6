/*
 * Abstract mapping from a pair of float coordinates to a PointF.
 */
package unnamed;

import android.graphics.PointF;

public abstract class PointMapper {
    public abstract PointF toPointF(float x, float y);
}
