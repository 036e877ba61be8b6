package unnamed;

import android.view.animation.Interpolator;

/**
 * Adapts a {@link MotionEasing} curve to an Android {@link Interpolator}.
 */
public final class CurveInterpolator implements Interpolator {
    public final MotionEasing curve;

    public CurveInterpolator(MotionEasing curve) {
        this.curve = curve;
    }

    @Override
    public final float getInterpolation(float t) {
        // The input is the animation fraction from 0 to 1. The curve's double result is narrowed
        // to float.
        return (float) curve.ease(t);
    }
}
