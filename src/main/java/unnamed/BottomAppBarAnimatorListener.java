package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Clears the bottom app bar's finished animator when an animation ends. */
public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final BottomAppBar bottomAppBar;

    /**
     * The kind passed here decides which field onAnimationEnd clears.
     */
    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, int i) {
        this.kind = i;
        this.bottomAppBar = bottomAppBar;
    }

    // Unused no-op callbacks.
    private final void onStartIgnored(Animator animator) {}

    private final void onEndIgnored(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Kind 0 clears c0; any other value clears d0.
        switch (kind) {
            case 0:
                this.bottomAppBar.c0 = null;
                break;

            default:
                this.bottomAppBar.d0 = null;
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Nothing to do when an animation starts.
    }
}
