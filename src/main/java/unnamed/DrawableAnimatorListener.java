/*
 * Drives a circular progress drawable from a ValueAnimator. On each frame, the animated float
 * first updates the ring's colour, then applies the drawable's transformation for that fraction
 * with a false flag. Last, it invalidates the drawable so it redraws with both changes.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.Ring animationState;

    public DrawableAnimatorListener(CircularProgressDrawable drawable, CircularProgressDrawable.Ring state) {
        super();
        this.drawable = drawable;
        this.animationState = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = ((Float)animation.getAnimatedValue()).floatValue();
        CircularProgressDrawable.Ring state = this.animationState;
        CircularProgressDrawable.updateRingColor(floatValue, state);
        CircularProgressDrawable drawable = this.drawable;
        drawable.applyTransformation(floatValue, state, false);
        drawable.invalidateSelf();
    }
}
