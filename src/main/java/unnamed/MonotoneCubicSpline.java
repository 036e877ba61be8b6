/*
 * Builds a piecewise cubic through sampled points, one curve per column of ys, with tangents
 * limited so each segment stays monotone between its two samples. The constructor computes and
 * clamps the tangents once. getValue, getValues, getSlope and getSlopes then find the segment that
 * holds x and evaluate hermite or hermiteDerivative on it. Outside the sampled range, values
 * continue along a straight line with the end slope. The slopes array is scratch space shared by
 * the getValues calls.
 */
package unnamed;

// Monotone cubic Hermite interpolation over sampled points
public final class MonotoneCubicSpline extends CurveBase {
    public final double[][] ys;
    public final double[] xs;
    public final double[][] controlSlopes;
    public final double[] slopes;

    /**
     * Requires at least two samples, strictly increasing xs, and every ys row as long as ys[0];
     * equal neighbouring xs divide by zero.
     */
    public MonotoneCubicSpline(double[] xs, double[][] ys) {
        int n = xs.length;
        int subDimensions = ys[0].length;
        slopes = new double[subDimensions];

        // slope holds the secant of each of the n - 1 segments; t holds the tangent at each of the
        // n samples, for every dimension.
        double[][] slope = new double[n - 1][subDimensions];
        double[][] t = new double[n][subDimensions];
        // Calculate slopes.
        for (int k = 0; k < subDimensions; k++) {
            for (int i = 0; i < n - 1; i++) {
                double dx = xs[i + 1] - xs[i];
                slope[i][k] = (ys[i + 1][k] - ys[i][k]) / dx;
                if (i == 0) {
                    t[i][k] = slope[i][k];
                } else {
                    // Inner tangents average the two neighbouring secants, so secants 1 and 3 give
                    // 2; the two ends copy their single secant.
                    t[i][k] = (slope[i][k] + slope[i - 1][k]) * .5;
                }
            }
            t[n - 1][k] = slope[n - 2][k];
        }

        // Normalize t
        for (int i = 0; i < n - 1; i++) {
            for (int k = 0; k < subDimensions; k++) {
                // A flat segment forces both of its end tangents to zero, so it cannot overshoot.
                if (slope[i][k] == 0) {
                    t[i][k] = 0;
                    t[i + 1][k] = 0;
                } else {
                    double a = t[i][k] / slope[i][k];
                    double b = t[i + 1][k] / slope[i][k];
                    double h = Math.hypot(a, b);
                    // When the tangent-to-secant ratios lie outside the circle of radius 3, both
                    // are scaled back onto it. Example: secant 1, a = 6 and b = 8 give h = 10 and
                    // a factor of 0.3, so the tangents become 1.8 and 2.4.
                    if (h > 9) {
                        double ti = 3 / h;
                        t[i][k] = ti * a * slope[i][k];
                        t[i + 1][k] = ti * b * slope[i][k];
                    }
                }
            }
        }
        // Record results.
        this.xs = xs;
        this.ys = ys;
        this.controlSlopes = t;
    }

    /**
     * Derivative of hermite with respect to t; dividing it by h converts it to dy/dx, and at t = 0
     * that gives back t1.
     */
    public static double hermiteDerivative(double h, double t, double y0, double y1, double t1, double t2) {
        double t_2 = t * t;
        double sixT = t * 6.0;
        double threeH = 3.0 * h;
        return h * t1 + (threeH * t1 * t_2 + (threeH * t2 * t_2 + (6.0 * t_2 * y0 + (sixT * y1 + -6.0 * t_2 * y1) - sixT * y0))
                - 2.0 * h * t2 * t - 4.0 * h * t1 * t);
    }

    /**
     * Cubic Hermite value on one segment, with t running from 0 to 1 across it and the tangents
     * scaled by the width h; t = 0 returns y0 and t = 1 returns y1.
     */
    public static double hermite(double h, double t, double y0, double y1, double t1, double t2) {
        double t_2 = t * t;
        double t_3 = t_2 * t;
        double threeT_2 = 3.0 * t_2;
        double hT2 = h * t2;
        double hT1 = h * t1;
        return hT1 * t + (t_3 * hT1 + (hT2 * t_3 + (t_3 * 2.0 * y0 + (threeT_2 * y1 + -2.0 * t_3 * y1) - threeT_2 * y0 + y0)) - hT2 * t_2
                - h * 2.0 * t1 * t_2);
    }

    @Override
    public final double getValue(double x) {
        int n = xs.length;
        // Only the first dimension is used. Outside the samples the line continues from the end
        // point with the end slope, so a slope of 2 at xs[0] = 0 gives ys[0][0] - 2 at x = -1.
        if (x <= xs[0]) {
            return ys[0][0] + (x - xs[0]) * getSlope(xs[0]);
        }
        int n1 = n - 1;
        if (x >= xs[n1]) {
            return ys[n1][0] + (x - xs[n1]) * getSlope(xs[n1]);
        }
        for (int i = 0; i < n1; i++) {
            if (x == xs[i]) {
                return ys[i][0];
            }
            if (x < xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;
                return hermite(h, t, ys[i][0], ys[i + 1][0], controlSlopes[i][0], controlSlopes[i + 1][0]);
            }
        }
        // Reached only for a NaN x, since every comparison above is then false.
        return 0;
    }

    /**
     * Return the y value for position x.
     *
     * @param x position
     * @param v array of return values
     */
    @Override
    public final void getValues(double x, double[] v) {
        int n = xs.length;
        int dim = ys[0].length;
        if (x <= xs[0]) {
            // Fills the shared slopes field, so two calls on one instance at the same time
            // overwrite each other's values.
            getSlopes(xs[0], slopes);
            for (int k = 0; k < dim; k++) {
                v[k] = ys[0][k] + (x - xs[0]) * slopes[k];
            }
            return;
        }
        int n1 = n - 1;
        if (x >= xs[n1]) {
            getSlopes(xs[n1], slopes);
            for (int k = 0; k < dim; k++) {
                v[k] = ys[n1][k] + (x - xs[n1]) * slopes[k];
            }
            return;
        }
        for (int i = 0; i < n1; i++) {
            // The copied sample is then recomputed by the next branch at t = 0, which gives the
            // same ys[i].
            if (x == xs[i]) {
                for (int k = 0; k < dim; k++) {
                    v[k] = ys[i][k];
                }
            }
            if (x < xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;
                for (int k = 0; k < dim; k++) {
                    v[k] = hermite(h, t, ys[i][k], ys[i + 1][k], controlSlopes[i][k], controlSlopes[i + 1][k]);
                }
                return;
            }
        }
    }

    @Override
    public final void getValues(double x, float[] v) {
        int n = xs.length;
        int dim = ys[0].length;
        if (x <= xs[0]) {
            getSlopes(xs[0], slopes);
            for (int k = 0; k < dim; k++) {
                v[k] = (float) (ys[0][k] + (x - xs[0]) * slopes[k]);
            }
            return;
        }
        int n1 = n - 1;
        if (x >= xs[n1]) {
            getSlopes(xs[n1], slopes);
            for (int k = 0; k < dim; k++) {
                v[k] = (float) (ys[n1][k] + (x - xs[n1]) * slopes[k]);
            }
            return;
        }
        for (int i = 0; i < n1; i++) {
            if (x == xs[i]) {
                for (int k = 0; k < dim; k++) {
                    v[k] = (float) ys[i][k];
                }
            }
            if (x < xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;
                for (int k = 0; k < dim; k++) {
                    v[k] = (float) hermite(h, t, ys[i][k], ys[i + 1][k],
                            controlSlopes[i][k], controlSlopes[i + 1][k]);
                }
                return;
            }
        }
    }

    /**
     * Return the slope of y for position x.
     *
     * @param x        position
     * @param slopeRet return values
     */
    @Override
    public final void getSlopes(double x, double[] slopeRet) {
        int n = xs.length;
        int dim = ys[0].length;
        // x is clamped into the sampled range, so beyond either end the slope at the nearest end
        // is returned.
        if (x <= xs[0]) {
            x = xs[0];
        } else if (x >= xs[n - 1]) {
            x = xs[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            // A sample point uses the segment on its left at t = 1, except xs[0], which uses the
            // first segment at t = 0.
            if (x <= xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;
                for (int k = 0; k < dim; k++) {
                    slopeRet[k] = hermiteDerivative(h, t, ys[i][k], ys[i + 1][k],
                            controlSlopes[i][k], controlSlopes[i + 1][k]) / h;
                }
                return;
            }
        }
    }

    public final double getSlope(double x) {
        int n = xs.length;
        if (x < xs[0]) {
            x = xs[0];
        } else if (x >= xs[n - 1]) {
            x = xs[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            if (x <= xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;

                return hermiteDerivative(h, t, ys[i][0], ys[i + 1][0], controlSlopes[i][0], controlSlopes[i + 1][0]) / h;
            }
        }
        // Reached only for a NaN x.
        return 0;
    }
}
