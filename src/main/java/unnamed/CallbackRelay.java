/*
 * Listens for a trigger and keeps the Context passed at construction for use when the trigger
 * fires.
 */
package unnamed;

import android.content.Context;

public final class CallbackRelay implements Trigger.Listener {
    public final Context context;

    public CallbackRelay(Context context) {
        this.context = context;
    }

    @Override
    public final void onTrigger() {
        ((ContextHandler.Delegate) null).handle(context);
    }
}
