/*
 * Abstract holder of border stroke settings whose width setter limits dp input to 6..24 before
 * converting it to pixels.
 */
package unnamed;

public abstract class BorderStyle {
    public boolean enabled = true;
    public float minWidth = 5.0f;
    public float maxWidth = 5.0f;
    public float strokeWidth = DimensionUtils.dpToPx(10.0f);
    public int color = -16777216;

    // Clamps the width to 6..24 before converting it
    public final void setStrokeWidth(float f) {
        // Example: 30 becomes 24 and 2 becomes 6, and each is then converted from dp to pixels.
        if (f > 24.0f) {
            f = 24.0f;
        }
        this.strokeWidth = DimensionUtils.dpToPx(f < 6.0f ? 6.0f : f);
    }
}
