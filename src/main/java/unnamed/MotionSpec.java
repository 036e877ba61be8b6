/*
 * Builds per-property animation timings and value holders from an animator resource or a list of
 * ObjectAnimators. fromResource loads the resource, unwraps an AnimatorSet into its children or
 * wraps a single animator in a list, and passes that list to fromAnimators. fromAnimators records
 * each animator's values and a MotionTiming under its property name. Equality and hashing look
 * only at the timings map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public final class MotionSpec {
    public final StringMap<String, MotionTiming> timings = new StringMap<>();
    public final StringMap<String, PropertyValuesHolder[]> propertyValues = new StringMap<>();

    public static MotionSpec fromResource(Context context, int i) {
        try {
            Animator animatorLoadAnimator = AnimatorInflater.loadAnimator(context, i);
            if (animatorLoadAnimator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animatorLoadAnimator).getChildAnimations());
            }
            if (animatorLoadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animatorLoadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            // Any failure while loading is logged with the resource id in hex and gives a null
            // result, the same as a null animator.
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(i), e);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            // Every animator must be an ObjectAnimator, because its property name keys both maps;
            // any other type is passed to LiveUtils.throwIllegalArgumentForValue.
            if (!(animator instanceof ObjectAnimator)) {
                LiveUtils.throwIllegalArgumentForValue(animator, "Animator must be an ObjectAnimator: ");
                return null;
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            motionSpec.propertyValues.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Framework interpolators of the three accelerate and decelerate kinds, and a missing
            // interpolator, are replaced by the shared Interpolators constants. Any other
            // interpolator is kept as is.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = Interpolators.ACCELERATE_DECELERATE;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = Interpolators.ACCELERATE;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = Interpolators.DECELERATE;
            }
            MotionTiming motionTiming = new MotionTiming();
            // Repeat count 0 and mode 1 are set first as defaults, then overwritten by the
            // animator's own values.
            motionTiming.repeatCount = 0;
            motionTiming.repeatMode = 1;
            motionTiming.startDelay = startDelay;
            motionTiming.duration = duration;
            motionTiming.interpolator = interpolator;
            motionTiming.repeatCount = objectAnimator.getRepeatCount();
            motionTiming.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName, motionTiming);
        }
        return motionSpec;
    }

    /**
     * Two specs with equal timings compare equal even if their property values differ, and
     * hashCode follows the same rule.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MotionSpec) {
            return this.timings.equals(((MotionSpec) obj).timings);
        }
        return false;
    }

    public final int hashCode() {
        return this.timings.hashCode();
    }

    public final String toString() {
        // The identity hash tells instances apart in logs even when equals treats them as the
        // same.
        return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
