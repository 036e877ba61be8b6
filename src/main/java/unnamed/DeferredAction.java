/*
 * Runnable that applies a stored int to one of three targets chosen by kind. Kind 0 passes it to
 * the listener of a PositionSource.Holder, kind 1 smooth-scrolls the MaterialCalendar's n0 view to
 * it, and any other kind hands it to a PositionTarget.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Parameters come in the order argument, kind, target, which is not the field order.
     */
    public DeferredAction(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                PositionSource.Holder holder = (PositionSource.Holder) target;
                PositionCallbacks.Listener listener = holder.listener;
                // The listener is read when the task runs, not at construction. A holder with no
                // listener at that moment makes this a no-op.
                if (listener != null) {
                    listener.onPositionChanged(argument);
                    return;
                }
                return;
            case 1:
                ((MaterialCalendar) target).n0.smoothScrollToPosition(argument);
                return;
            default:
                ((PositionTarget) target).handlePosition(argument);
                return;
        }
    }
}
