/*
 * Holds a fixed-size float array sized at construction, plus an index starting at 0, an animating
 * flag and a scale starting at 1.
 */
package unnamed;

public class ValueBuffer {
    public int index = 0;

    public final float[] values;
    public boolean animating = false;
    public float scale = 1.0f;

    public ValueBuffer(int size, boolean useS) {
        this.values = new float[size];
    }
}
