/*
 * Holds the paints, the path and the color and stop arrays for drawing a gradient shadow;
 * setBaseColor derives three colors from one base color through mv.d, using 68, 20 and 0.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class GradientShadowDrawer {
    public final Paint clearPaint;
    public final Paint edgePaint;
    /**
     * Static, so every instance shares these arrays; each stop array has as many entries as its
     * matching color array.
     */
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowStops = {0.0f, 0.5f, 1.0f};
    public final Path shadowPath = new Path();
    public int edgeColor;
    public final Paint shadowPaint;
    public int midColor;
    public static final int[] ambientColors = new int[4];
    public int mainColor;
    public static final float[] ambientStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint cornerPaint;

    public GradientShadowDrawer() {
        this.shadowPaint = new Paint();
        // setBaseColor writes to shadowPaint, so shadowPaint must exist before this call or it
        // would throw NullPointerException.
        setBaseColor(-16777216);
        this.clearPaint = new Paint();
        this.clearPaint.setColor(0);
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // Built from cornerPaint after its FILL style is set, so edgePaint starts with the same
        // settings.
        this.edgePaint = new Paint(this.cornerPaint);
    }

    public final void setBaseColor(int color) {
        this.mainColor = mv.d(color, 68);
        this.midColor = mv.d(color, 20);
        this.edgeColor = mv.d(color, 0);
        this.shadowPaint.setColor(this.mainColor);
    }
}
