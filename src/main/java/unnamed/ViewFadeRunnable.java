/*
 * A run with action 0 starts a 1.5-second alpha fade and queues a second instance with action 1 as
 * the end action; any non-zero action runs the reset branch directly, restoring the stored
 * translation and full opacity.
 */
package unnamed;

import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * Fades the layout out and afterwards clears and resets it.
 */
public final class ViewFadeRunnable implements Runnable {
    public final int action;
    public final FrameLayout layout;
    public final float translationX;

    @Override
    public final void run() {
        switch (this.action) {
            default: {
                this.layout.removeAllViews();
                this.layout.setTag(null);
                this.layout.setTranslationX(this.translationX);
                this.layout.setAlpha(1.0f);
                return;
            }
            case 0: 
        }
        ViewPropertyAnimator viewPropertyAnimator = this.layout.animate();
        viewPropertyAnimator.setDuration(1500L);
        viewPropertyAnimator.alpha(0.0f);
        // The end action reuses the same layout and translation, so the reset puts the layout back
        // at the offset this instance was given.
        viewPropertyAnimator.withEndAction(new ViewFadeRunnable(this.layout, this.translationX, 1));
        viewPropertyAnimator.start();
    }

    public ViewFadeRunnable(FrameLayout frameLayout, float f, int n) {
        this.action = n;
        this.layout = frameLayout;
        this.translationX = f;
    }
}
