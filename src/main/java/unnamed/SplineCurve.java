/*
 * Collects keyframe points, each an integer time plus three floats, and turns them into a
 * CurveBase spline, with an oscillation shape picked by waveform. times and values must be sized
 * first; then points are added with addPoint and buildCurve is called. buildCurve sorts the points
 * by time, keeps one point per distinct time, scales times by 0.01 and passes them to
 * CurveBase.create. computeWave maps a phase to a wave value for the current waveform.
 */
package unnamed;

import java.text.DecimalFormat;

public abstract class SplineCurve {
    public String type;
    public int count;
    public float[][] values;
    public int[] times;
    public int waveform;
    public CurveBase spline;
    public boolean cyclic;
    public float[] slopes;
    public long timeBase;
    public float offset;

    /**
     * Sine and cosine use 2π times f. Code 1 returns the sign of f, 2 returns one minus |f|, 3 and
     * 4 are a rising and a falling sawtooth, 5 is cosine, 6 is shaped from a triangle, and 0 or
     * any unknown code gives sine. Example for code 3 at f = 0.25: (0.5 + 1) % 2 − 1 = 0.5. For
     * code 6, f = 0 gives 0 and f = 0.25 gives 1.
     */
    public final float computeWave(float f) {
        switch (this.waveform) {
            case 1:
                return Math.signum(f * 6.2831855f);
            case 2:
                return 1.0f - Math.abs(f);
            case 3:
                return (((f * 2.0f) + 1.0f) % 2.0f) - 1.0f;
            case 4:
                return 1.0f - (((f * 2.0f) + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos(f * 6.2831855f);
            case 6:
                f = 1.0f - Math.abs(((f * 4.0f) % 4.0f) - 2.0f);
                return 1.0f - (f * f);
            case 0:
            default:
                return (float) Math.sin(f * 6.2831855f);
        }
    }

    /**
     * There is no bounds check, so count must be below the length of times and values, and each
     * values row needs at least three slots. waveform only grows, so the largest code passed with
     * any point wins.
     */
    public void addPoint(int i, float f, float f2, int i2, float f3) {
        int[] iArr = this.times;
        int i3 = this.count;
        iArr[i3] = i;
        float[] fArr = this.values[i3];
        fArr[0] = f;
        fArr[1] = f2;
        fArr[2] = f3;
        this.waveform = Math.max(this.waveform, i2);
        this.count++;
    }

    public void buildCurve(int i) {
        float[][] fArr2 = this.values;
        int[] iArr = this.times;
        int i2 = 1;
        // With no points nothing is built, and spline keeps its previous value.
        if (this.count == 0) {
            System.err.println("Error no points added to " + this.type);
            return;
        }
        // Iterative quicksort of the points by time, using an explicit range stack
        int[] iArr2 = new int[iArr.length + 10];
        // The stack holds (high, low) pairs. The first pair covers indices 0 to count−1.
        iArr2[0] = this.count - 1;
        iArr2[1] = 0;
        int i3 = 2;
        while (i3 > 0) {
            int i4 = i3 - 1;
            int i5 = iArr2[i4];
            int i6 = i4 - 1;
            int i7 = iArr2[i6];
            if (i5 < i7) {
                // The last element of the range is the pivot. Times and value rows are swapped
                // together, so each row stays with its time.
                int i8 = iArr[i7];
                int i9 = i5;
                int i10 = i9;
                while (i9 < i7) {
                    if (iArr[i9] <= i8) {
                        int i11 = iArr[i10];
                        iArr[i10] = iArr[i9];
                        iArr[i9] = i11;
                        float[] fArr3 = fArr2[i10];
                        fArr2[i10] = fArr2[i9];
                        fArr2[i9] = fArr3;
                        i10++;
                    }
                    i9++;
                }
                int i12 = iArr[i10];
                iArr[i10] = iArr[i7];
                iArr[i7] = i12;
                float[] fArr4 = fArr2[i10];
                fArr2[i10] = fArr2[i7];
                fArr2[i7] = fArr4;
                // Pushes the left part (low to pivot−1) and the right part (pivot+1 to high), two
                // slots each. Empty or single-element ranges are popped without work.
                iArr2[i6] = i10 - 1;
                iArr2[i4] = i5;
                int i13 = i3 + 1;
                iArr2[i3] = i7;
                i3 += 2;
                iArr2[i13] = i10 + 1;
            } else {
                i3 = i6;
            }
        }
        // Counts runs of equal neighbouring times. Example: sorted times [0, 0, 50, 100] give 3.
        int i14 = 1;
        while (i2 < iArr.length) {
            if (iArr[i2] != iArr[i2 - 1]) {
                i14++;
            }
            i2++;
        }
        if (i14 == 0) {
            i14 = 1;
        }
        double[] dArr = new double[i14];
        double[][] dArr2 = new double[i14][3];
        int i15 = 0;
        for (int i16 = 0; i16 < this.count; i16++) {
            // Only the first point of each run of equal times is kept, and later duplicates are
            // skipped.
            if (i16 <= 0 || iArr[i16] != iArr[i16 - 1]) {
                // Times are scaled by 0.01, so time 50 becomes 0.5 on the curve.
                dArr[i15] = iArr[i16] * 0.01d;
                double[] dArr3 = dArr2[i15];
                float[] fArr5 = fArr2[i16];
                dArr3[0] = fArr5[0];
                dArr3[1] = fArr5[1];
                dArr3[2] = fArr5[2];
                i15++;
            }
        }
        this.spline = CurveBase.create(i, dArr, dArr2);
    }

    @Override
    public final String toString() {
        String str = this.type;
        // Each point appends its time and its first value, formatted with at most two decimal
        // places.
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            str = MiscHelper.newStringBuilder(str, "[").append(this.times[i]).append(" , ").append(decimalFormat.format(this.values[i][0])).append("] ").toString();
        }
        return str;
    }
}
