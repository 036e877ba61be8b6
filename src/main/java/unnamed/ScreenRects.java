/*
 * Holds a RectF covering the unit square from (0,0) to (1,1).
 */
package unnamed;

import android.graphics.RectF;

public final class ScreenRects {
    public static final RectF FULL = new RectF(0, 0, 1, 1);
}
