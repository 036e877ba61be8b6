/*
 * Transition that animates a TextView's scale. It records scaleX at the start and end of a scene
 * change. When the two differ, it returns a ValueAnimator whose TextScaleAnimatorListener applies
 * each value to both scaleX and scaleY of the end view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Transition that provides the ability to animate TextView scale property
 */
public final class TextScaleTransition extends TransitionBase{

    /**
     * Key under which both capture methods store the scale; only views that are TextViews get an
     * entry.
     */
    private static final String PROPNAME_SCALE = "android:textscale:scale";

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textview = (TextView) view;
            transitionValues.values.put(PROPNAME_SCALE, textview.getScaleX());
        }
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textview = (TextView) view;
            transitionValues.values.put(PROPNAME_SCALE, textview.getScaleX());
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // No animator is made unless both states exist and both views are TextViews.
        if (startValues == null || endValues == null
                || !(startValues.view instanceof TextView)
                || !(endValues.view instanceof TextView)) {
            return null;
        }
        // The animator targets the end view; the start view only supplies the starting value.
        TextView view = (TextView) endValues.view;
        HashMap startValuesMap = startValues.values;
        HashMap endValuesMap = endValues.values;

        // A missing stored scale counts as 1.0, so a start of 0.5 with no end entry animates from
        // 0.5 to 1.0.
        float start = 1.0f, end = 1.0f;
        if (startValuesMap.get(PROPNAME_SCALE) != null) {
            start = (float) startValuesMap.get(PROPNAME_SCALE);
        }
        if (endValuesMap.get(PROPNAME_SCALE) != null) {
            end = (float) endValuesMap.get(PROPNAME_SCALE);
        }

        if(start == end){
            // nothing to animate when the scale is unchanged
            return null;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);

        valueAnimator.addUpdateListener(new TextScaleAnimatorListener(view));

        return valueAnimator;
    }
}
