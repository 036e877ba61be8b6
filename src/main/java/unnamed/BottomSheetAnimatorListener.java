/*
 * Feeds each frame of a float ValueAnimator into the behavior's shape drawable. The frame value
 * becomes the drawable's interpolation, the drawable's path is marked dirty and the drawable is
 * invalidated so it redraws; if the drawable is null, the frame does nothing.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ProgressAnimationTarget progressAnimationTarget = this.behavior.materialShapeDrawable;
        if (progressAnimationTarget != null) {
            ProgressAnimationTarget.State state = progressAnimationTarget.state;
            // A frame that repeats the stored value returns early, so an animation that holds
            // still neither rebuilds the path nor redraws.
            if (state.interpolation != animatedValue) {
                state.interpolation = animatedValue;
                progressAnimationTarget.pathDirty = true;
                progressAnimationTarget.invalidateSelf();
            }
        }
    }
}
