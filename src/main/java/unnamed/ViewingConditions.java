/*
 * A static initializer computes one set of color-appearance viewing parameters from ActivityUtil's
 * white point, conversion matrix and adapting luminance, and stores them in the immutable DEFAULT
 * instance. The constructor only copies its ten arguments.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float achromaticResponse;
    public final float backgroundRatio;
    public final float brightnessFactor;
    public final float chromaticFactor;
    public final float chromaticInduction;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float[] rgbDivisors;
    public final float surroundImpact;
    public final float zFactor;

    // Default viewing conditions derived from the white point.
    static {
        final float[] whitePoint = ActivityUtil.whitePoint;
        final float adaptingLuminance = (float)(ActivityUtil.getAdaptingLuminance() * 63.66197723675813 / 100.0);
        final float[][] matrix = ActivityUtil.matrix;
        // Each matrix row times the white point gives one channel response of the white, which
        // later normalises that channel.
        final float rW = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
        final float gW = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
        final float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];
        // Degree of adaptation, clamped to 0..1; with adapting luminance 0 it is 1 - 0.2778 *
        // e^(-42/92) ≈ 0.824.
        float discount = (1.0f - (float)Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        if (discount > 1.0f) {
            discount = 1.0f;
        }
        else if (discount < 0.0f) {
            discount = 0.0f;
        }
        // Each divisor blends full normalisation (100 / white) with none: a white channel of 100
        // gives 1, and 50 with discount 0.824 gives 1.648 + 0.176 = 1.824.
        final float[] rgbDivisors = {
                100.0f / rW * discount + 1.0f - discount,
                100.0f / gW * discount + 1.0f - discount,
                100.0f / bW * discount + 1.0f - discount };
        final float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        final float k4 = k * k * k * k;
        final float k4F = 1.0f - k4;
        // With adapting luminance 1: k = 1/6 and k4 ≈ 0.00077, so the result is 0.1 * 0.9985 *
        // cbrt(5) + 0.00077 ≈ 0.172.
        final float luminanceAdaptation = 0.1f * k4F * k4F * (float)Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // This uses the unscaled luminance; a ratio of 0.25 gives zFactor 1.98 and
        // brightnessFactor 0.725 / 0.758 ≈ 0.957.
        final float backgroundRatio = ActivityUtil.getAdaptingLuminance() / whitePoint[1];
        final float zFactor = (float)Math.sqrt(backgroundRatio) + 1.48f;
        final float brightnessFactor = 0.725f / (float)Math.pow(backgroundRatio, 0.2);
        final float[] rgbAFactors = {
                (float)Math.pow(rgbDivisors[0] * luminanceAdaptation * rW / 100.0, 0.42),
                (float)Math.pow(rgbDivisors[1] * luminanceAdaptation * gW / 100.0, 0.42),
                (float)Math.pow(rgbDivisors[2] * luminanceAdaptation * bW / 100.0, 0.42) };
        // The curve f * 400 / (f + 27.13) saturates, so positive responses approach 400 without
        // reaching it.
        final float[] rgbA = {
                rgbAFactors[0] * 400.0f / (rgbAFactors[0] + 27.13f),
                rgbAFactors[1] * 400.0f / (rgbAFactors[1] + 27.13f),
                400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f) };
        final float achromaticResponse = (rgbA[0] * 2.0f + rgbA[1] + rgbA[2] * 0.05f) * brightnessFactor;
        // brightnessFactor fills both the brightness and chromatic factor slots, surroundImpact is
        // fixed at 0.69 and chromaticInduction at 1.0, and the second-last argument is the fourth
        // root of luminanceAdaptation.
        DEFAULT = new ViewingConditions(backgroundRatio, achromaticResponse, brightnessFactor, brightnessFactor, 0.69f, 1.0f, rgbDivisors, luminanceAdaptation, (float)Math.pow(luminanceAdaptation, 0.25), zFactor);
    }

    public ViewingConditions(final float backgroundRatio, final float achromaticResponse, final float brightnessFactor, final float chromaticFactor, final float surroundImpact, final float chromaticInduction, final float[] rgbDivisors, final float luminanceAdaptation, final float luminanceAdaptationRoot, final float zFactor) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightnessFactor;
        this.chromaticFactor = chromaticFactor;
        this.surroundImpact = surroundImpact;
        this.chromaticInduction = chromaticInduction;
        this.rgbDivisors = rgbDivisors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.zFactor = zFactor;
    }
}
