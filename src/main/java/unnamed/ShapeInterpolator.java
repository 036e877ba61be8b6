/*
 * Maps a point (x, y) to a Highlight.
 */
package unnamed;

public interface ShapeInterpolator {
   Highlight interpolate(float x, float y);
}
