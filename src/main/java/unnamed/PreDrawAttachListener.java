/*
 * Runs a Runnable once, on the next pre-draw pass of a view, and then unregisters itself from both
 * the tree observer and the view's attach-state callbacks. If the view is detached first, it
 * unregisters without running the action. The stored observer is refreshed on every attach, so
 * removal targets the observer the view most recently had.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener
{
    public final Runnable action;
    public ViewTreeObserver observer;
    public final View view;
    
    public PreDrawAttachListener(final View view, final Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }
    
    /**
     * Registers one instance as both listeners. A null view raises NullPointerException.
     */
    public static void install(final View view, final Runnable runnable) {
        if (view != null) {
            final PreDrawAttachListener preDrawAttachListener = new PreDrawAttachListener(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(preDrawAttachListener);
            view.addOnAttachStateChangeListener(preDrawAttachListener);
            return;
        }
        throw new NullPointerException("view == null");
    }
    
    @Override
    public final boolean onPreDraw() {
        // A stored observer that is no longer alive cannot remove listeners, so the view's current
        // observer is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        }
        else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }
    
    @Override
    public final void onViewAttachedToWindow(final View view) {
        this.observer = view.getViewTreeObserver();
    }
    
    @Override
    public final void onViewDetachedFromWindow(final View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        }
        else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
