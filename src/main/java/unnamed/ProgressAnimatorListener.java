/*
 * Drives the cycling of a ProgressSpinnerDrawable ring as its animator repeats. At start it zeroes
 * the drawable's rotation offset. On each repeat it applies the ring's end state through
 * updateRing, saves the trims and rotation as the next cycle's starting values, and moves to the
 * next colour. The rotation offset then grows by one per cycle; if the drawable is flagged as
 * restarting, the flag is cleared and the animator is restarted instead.
 */
package unnamed;

import android.animation.Animator;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final ProgressSpinnerDrawable owner;
    public final ProgressSpinnerDrawable.RingState state;

    public ProgressAnimatorListener(ProgressSpinnerDrawable progressSpinnerDrawable, ProgressSpinnerDrawable.RingState ringState) {
        this.owner = progressSpinnerDrawable;
        this.state = ringState;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        ProgressSpinnerDrawable progressSpinnerDrawable = this.owner;
        ProgressSpinnerDrawable.RingState ringState = this.state;
        progressSpinnerDrawable.updateRing(1.0f, ringState, true);
        ringState.previousStartTrim = ringState.startTrim;
        ringState.previousEndTrim = ringState.endTrim;
        ringState.previousRotation = ringState.rotation;
        // The colour index wraps around: with three colours, index 2 moves to 0.
        ringState.selectColor((ringState.colorIndex + 1) % ringState.colors.length);
        if (!progressSpinnerDrawable.restarting) {
            progressSpinnerDrawable.rotationOffset += 1.0f;
            return;
        }
        progressSpinnerDrawable.restarting = false;
        animator.cancel();
        // The duration is set again, in milliseconds, before the restart, and the arrow is then
        // turned off for the new cycle.
        animator.setDuration(1332L);
        animator.start();
        if (ringState.arrowEnabled) {
            ringState.arrowEnabled = false;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.owner.rotationOffset = 0.0f;
    }
}
