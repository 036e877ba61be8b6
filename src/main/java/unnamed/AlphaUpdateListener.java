/*
 * Drives the alpha of the owner's c_3 from a running animation: on each animation frame, the
 * animator's current value is read as a Float and passed to setAlpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.textfield.b owner;

    public AlphaUpdateListener(com.google.android.material.textfield.b owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator built with float values; any other value type fails here with
        // ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        owner.c_3.setAlpha(floatValue);
    }
}
