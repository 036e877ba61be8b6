/*
 * Adapts a Runnable to the platform back-invoked callback, so that each back gesture or back press
 * runs the stored action; both kind branches do the same thing.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedRunnable implements OnBackInvokedCallback {
    public final int kind;
    public final Runnable action;

    public BackInvokedRunnable(Runnable runnable, int i) {
        this.kind = i;
        this.action = runnable;
    }

    public final void onBackInvoked() {
        int i = this.kind;
        Runnable runnable = this.action;
        switch (i) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
