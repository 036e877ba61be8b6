/*
 * Ends the wrapped transition when an animator finishes, then removes itself from that animator so
 * it is not notified by it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final TransitionBase transition;

    public AnimatorEndListener(TransitionBase transitionBase) {
        this.transition = transitionBase;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.transition.end();
        animator.removeListener(this);
    }
}
