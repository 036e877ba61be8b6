/*
 * Evaluates a piecewise-linear curve through the knots in knotsX, each holding a row of values in
 * knotsY, and extends it beyond the first and last knots along the slope of the end segment.
 * getValue and slopeAt use only column 0, while getValues and getSlopes handle whole rows.
 * getValues writes the end slopes into the shared slopes array through getSlopes before using
 * them. Knots must be strictly increasing, since segments are found by scanning left to right and
 * divided by their width.
 */
package unnamed;

public final class LinearSplineCurve extends CurveBase {

    /**
     * slopes for each control point
     */
    public double[] slopes;

    public double[]      knotsX;
    public double[][]    knotsY;

    @Override
    public double getValue(double contX) {
        double[] x = knotsX;
        double[][] y = knotsY;
        int n = x.length;
        // Example with knotsX {0, 2, 4} and rows {1}, {5}, {3}: contX -1 uses the first segment's
        // slope 2, giving 1 + 2 * -1 = -1.
        if (contX <= x[0]) { // constant slope extending left
            return y[0][0] + slopeAt(x[0]) * (contX - x[0]);
        } else if (contX >= x[n - 1]) { // constant slope extending right
            return y[n - 1][0] + slopeAt(x[n - 1]) * (contX - x[n - 1]);
        } else {
            for (int i = 0; i < x.length - 1; i++) {
                if (contX == x[i]) return y[i][0];
                if (contX < x[i + 1]) {
                    // For contX 3 in that example the scan stops at i 1 with factor (3 - 2) / 2 =
                    // 0.5, so the result is 0.5 * 5 + 0.5 * 3 = 4.
                    double factor = (contX - x[i]) / (x[i + 1] - x[i]);
                    return (1 - factor) * y[i][0] + factor * y[i + 1][0];
                }
            }
            // Reached only for a NaN contX, since every comparison with NaN is false.
            return 0f;
        }
    }

    @Override
    public void getValues(double contX, double[] result) {
        // slopes is scratch space of at least the row length, and each call that extrapolates
        // overwrites it.
        double[] slopes = this.slopes;
        double[] x = knotsX;
        int n = x.length;
        double[][] y = knotsY;
        int rowLength = y[0].length;
        if (contX <= x[0]) { // constant slope extending left
            getSlopes(x[0], slopes);
            for (int i = 0; i < rowLength; i++) result[i] = y[0][i] + (contX - x[0]) * slopes[i];
        } else if (contX >= x[n - 1]) { // constant slope extending right
            getSlopes(x[n - 1], slopes);
            for (int i = 0; i < rowLength; i++) result[i] = y[n - 1][i] + (contX - x[n - 1]) * slopes[i];
        } else {
            for (int i = 0; i < x.length - 1; i++) {
                // The exact-knot copy is followed in the same pass by interpolation with factor 0,
                // which writes the same row.
                if (contX == x[i]) {
                    for (int j = 0; j < rowLength; j++) result[j] = y[i][j];
                }
                if (contX < x[i + 1]) {
                    double factor = (contX - x[i]) / (x[i + 1] - x[i]);
                    for (int j = 0; j < rowLength; j++) result[j] = (1 - factor) * y[i][j] + factor * y[i + 1][j];
                    break;
                }
            }
        }
    }

    @Override
    public void getValues(double contX, float[] result) {
        double[] slopes = this.slopes;
        double[] x = knotsX;
        int n = x.length;
        double[][] y = knotsY;
        int rowLength = y[0].length;
        if (contX <= x[0]) { // constant slope extending left
            getSlopes(x[0], slopes);
            for (int i = 0; i < rowLength; i++) result[i] = (float) (y[0][i] + (contX - x[0]) * slopes[i]);
        } else if (contX >= x[n - 1]) { // constant slope extending right
            getSlopes(x[n - 1], slopes);
            for (int i = 0; i < rowLength; i++) result[i] = (float) (y[n - 1][i] + (contX - x[n - 1]) * slopes[i]);
        } else {
            for (int i = 0; i < x.length - 1; i++) {
                if (contX == x[i]) {
                    for (int j = 0; j < rowLength; j++) result[j] = (float) y[i][j];
                }
                if (contX < x[i + 1]) {
                    double factor = (contX - x[i]) / (x[i + 1] - x[i]);
                    for (int j = 0; j < rowLength; j++) result[j] = (float)((1 - factor) * y[i][j] + factor * y[i + 1][j]);
                    break;
                }
            }
        }
    }

    @Override
    public void getSlopes(double contX, double[] result) {
        double[] knotsX = this.knotsX;
        int n = knotsX.length;
        double[][] y = knotsY;
        int rowLength = y[0].length;

        // Clamping gives points outside the range the end segment's slope, matching the
        // extrapolation in getValues.
        if (contX <= knotsX[0]) contX = knotsX[0];
        else if (contX >= knotsX[n - 1]) contX = knotsX[n - 1];

        for (int i = 0; i < n - 1; i++) {
            // A contX sitting on an inner knot takes the slope of the segment to its left, e.g.
            // contX 2 gives (5 - 1) / 2 = 2.
            if (contX <= knotsX[i + 1]) {
                double diff = knotsX[i + 1] - knotsX[i];
                for (int j = 0; j < rowLength; j++) result[j] = (y[i + 1][j] - y[i][j]) / diff;
                break;
            }
        }
    }

    /**
     * Returns the slope of the spline at the specified location
     *
     * @param contX specified x location within spline's range
     */
    public double slopeAt(double contX) {
        double[] x = knotsX;
        int n = x.length;
        if (contX < x[0]) contX = x[0];
        else if (contX >= x[n - 1]) contX = x[n - 1];
        for (int i = 0; i < x.length - 1; i++) {
            if (contX <= x[i + 1]) {
                double diff = x[i + 1] - x[i];
                double[][] y = knotsY;
                return (y[i + 1][0] - y[i][0]) / diff;
            }
        }
        // Returned for a single knot, where the loop never runs, or for a NaN contX.
        return 0;
    }

}
