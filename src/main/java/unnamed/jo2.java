/*
 * Keeps positions in b in ascending order next to periods in a; a(position, period) grows both
 * arrays by one, places the pair at the sorted insertion point and replaces c with a zeroed array.
 */
package unnamed;

import java.util.Arrays;

public final class jo2 {
    public float[] a;
    public double[] b;
    public double[] c;
    public p82 d;
    public int e;

    public final void a(double position, float period) {
        int length = a.length + 1;
        // A missing position yields minus the insertion point minus one, e.g. 0.5 in {0.0, 1.0}
        // gives -2, hence index 1.
        int index = Arrays.binarySearch(b, position);
        if (index < 0) {
            index = -index - 1;
        }
        b = Arrays.copyOf(b, length);
        a = Arrays.copyOf(a, length);
        c = new double[length];
        System.arraycopy(b, index, b, index + 1, length - index - 1);
        b[index] = position;
        a[index] = period;
    }

    @Override
    public final String toString() {
        return "pos =" + Arrays.toString(b) + " period=" + Arrays.toString(a);
    }
}
