package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Applies the animated value as the TextView's horizontal and vertical scale.
 */
public final class TextScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener{

    public final TextView view;

    public TextScaleAnimatorListener(TextView view){
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator was built with ofFloat. An int animator would throw
        // ClassCastException. The same value goes to X and Y.
        float scale = (float) valueAnimator.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
