/*
 * Static helpers over the platform OnBackInvokedDispatcher. One casts an object to
 * OnBackInvokedCallback, and the other two register a callback at priority 0 (PRIORITY_DEFAULT) or
 * 1000000 (PRIORITY_OVERLAY).
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherCompat2 {
    public static OnBackInvokedCallback asCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void registerDefault(OnBackInvokedDispatcher dispatcher, BackInvokedRunnable callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void registerTop(OnBackInvokedDispatcher dispatcher, BackCallbackAdapter callback) {
        dispatcher.registerOnBackInvokedCallback(1_000_000, callback);
    }
}
