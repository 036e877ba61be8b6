/*
 * Animator listener that drives the view and animator held by a BackNavigable. show makes the view
 * visible and, when the parent is a View, passes that parent to a ViewCompat call. reset restores
 * full opacity, detaches the listener from the animator and drops the holder's animator reference.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class StateListenerView extends AnimatorListener {
    public final BackNavigable holder;

    public StateListenerView(BackNavigable backNavigable) {
        this.holder = backNavigable;
    }

    /**
     * Makes the view visible before its parent is handed to ViewCompat.
     */
    @Override // unnamed.AnimatorListener
    public final void show() {
        BackNavigable backNavigable = this.holder;
        // 0 is View.VISIBLE.
        backNavigable.view.setVisibility(0);
        // A parent may be a ViewParent that is not a View, so the type is checked before the cast.
        if (backNavigable.view.getParent() instanceof View) {
            View view = (View) backNavigable.view.getParent();
            WeakHashMap weakHashMap = ViewCompat.a;
            ViewCompat.c.c(view);
        }
    }

    @Override // unnamed.AnimatorListener
    public final void reset() {
        BackNavigable backNavigable = this.holder;
        backNavigable.view.setAlpha(1.0f);
        // The listener is cleared on the animator before the holder's reference is set to null, so
        // it must still be non-null at this point.
        backNavigable.animator.setListener(null);
        backNavigable.animator = null;
    }
}
