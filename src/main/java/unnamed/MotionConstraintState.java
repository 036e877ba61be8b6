package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.LinkedHashMap;

/**
 * Motion state of a view; instances are ordered by x.
 */
public final class MotionConstraintState implements Comparable {
    public float position;
    public float x;
    public float y;
    public float width;
    public float height;
    public float pathRotate;
    public float alpha;
    public int mode;
    public int visibilityMode;
    public MotionEasing owner;
    public LinkedHashMap<String, ConstraintAttribute> customAttributes;
    public static final String[] ATTRIBUTE_NAMES =
            new String[] {"position", "x", "y", "width", "height", "pathRotate"};
    public double[] deltaValues;
    public double[] interpolatedValues;

    /**
     * Returns whether the values differ by more than 1e-6F; two NaNs count as equal.
     */
    public static boolean floatsDiffer(float a, float b) {
        // Example: 1.0F and 1.0000005F do not differ; NaN and 0 do; NaN and NaN do not.
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return Float.isNaN(a) != Float.isNaN(b);
        }
        return Math.abs(a - b) > 1.0E-6F;
    }

    public MotionConstraintState() {
        // alpha starts as NaN, so floatsDiffer treats two unset alphas as equal and an unset alpha
        // against any number as different.
        this.alpha = Float.NaN;
        this.mode = -1;
        this.visibilityMode = -1;
        this.customAttributes = new LinkedHashMap<>();
        this.interpolatedValues = new double[18];
        this.deltaValues = new double[18];
    }

    @Override // Comparable
    public final int compareTo(Object o) {
        MotionConstraintState motionConstraintState = (MotionConstraintState) o;
        // Float.compare orders NaN above every value and -0.0 below 0.0, so sorting stays
        // consistent even with NaN x.
        return Float.compare(this.x, motionConstraintState.x);
    }

    // Leaves all fields at their default values.
    public MotionConstraintState(int i) {}
}
