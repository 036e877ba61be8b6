/*
 * Blends two packed ARGB colours for an animator. Red, green and blue are raised to the power 2.2,
 * combined with the fraction through StartupHelper.lerp, and then raised to 1/2.2. Alpha is
 * combined without any power. INSTANCE is shared because the evaluator keeps no state.
 */
package unnamed;

import android.animation.TypeEvaluator;

/**
 * {@link TypeEvaluator} that interpolates ARGB {@link Integer} color values with gamma correction.
 */
public final class ArgbGammaEvaluator implements TypeEvaluator {

    public static final ArgbGammaEvaluator INSTANCE = new ArgbGammaEvaluator();

    @Override
    public final Object evaluate(float i, Object a, Object b) {
        // Each channel is shifted down, masked to 0–255 and scaled to 0–1. For example, 0x80 gives
        // about 0.502, and its 2.2 power is about 0.22.
        float a1 = ((((int) a) >> 24) & 0xFF) / 255.0f;
        float r1 = (float) Math.pow((((int) a) >> 16 & 0xFF) / 255.0f, 2.2);
        float g1 = (float) Math.pow((((int) a) >> 8 & 0xFF) / 255.0f, 2.2);
        float b1 = (float) Math.pow((((int) a) & 0xFF) / 255.0f, 2.2);
        float a2 = ((((int) b) >> 24) & 0xFF) / 255.0f;
        float r2 = (float) Math.pow((((int) b) >> 16 & 0xFF) / 255.0f, 2.2);
        float g2 = (float) Math.pow((((int) b) >> 8 & 0xFF) / 255.0f, 2.2);
        float b2 = (float) Math.pow((((int) b) & 0xFF) / 255.0f, 2.2);
        a1 = StartupHelper.lerp(a2, a1, i, a1);
        r1 = StartupHelper.lerp(r2, r1, i, r1);
        g1 = StartupHelper.lerp(g2, g1, i, g1);
        b1 = StartupHelper.lerp(b2, b1, i, b1);
        // 0.4545… is 1/2.2, which reverses the earlier power before scaling back to 0–255.
        r1 = (float) Math.pow(r1, 0.45454545454545453) * 255.0f;
        g1 = (float) Math.pow(g1, 0.45454545454545453) * 255.0f;
        b1 = (float) Math.pow(b1, 0.45454545454545453) * 255.0f;
        // Alpha 1.0 rounds to 255, and shifting that by 24 sets the int's sign bit, so opaque
        // colours come out negative.
        return Math.round(a1 * 255.0f) << 24
                | (Math.round(r1) << 16)
                | (Math.round(g1) << 8)
                | (Math.round(b1));
    }
}
