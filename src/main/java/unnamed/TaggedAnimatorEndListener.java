/*
 * Runs an action for one of two targets when an animation ends, with type choosing the action.
 * Type 0 treats the target as a com.google.android.material.textfield.b instance. Any other type
 * treats it as a HideBottomViewOnScrollBehavior.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class TaggedAnimatorEndListener extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;

    public TaggedAnimatorEndListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                com.google.android.material.textfield.b bVar = (com.google.android.material.textfield.b) obj;
                bVar.c_3.setChecked(bVar.j);
                bVar.p.start();
                return;
            // Clearing currentAnimator drops the behavior's reference to the animation that has
            // just finished.
            default:
                ((HideBottomViewOnScrollBehavior) obj).currentAnimator = null;
                return;
        }
    }
}
