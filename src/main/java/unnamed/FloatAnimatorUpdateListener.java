/*
 * Forwards each animation frame's value to the target as its progress.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressAnimationTarget target;

    public FloatAnimatorUpdateListener(ProgressAnimationTarget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, for example from ValueAnimator.ofFloat, or this
        // cast fails.
        float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        target.setProgress(value);
    }
}
