/*
 * Bridges a result callback to a CallbackToFutureAdapter completer: a result completes the future
 * with that value, and an error completes it exceptionally.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterFutureCallback implements ResultCallback<Object> {
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterFutureCallback(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(Object obj) {
        // If set itself throws, the failure goes into the future instead of escaping the callback.
        try {
            this.completer.set(obj);
        } catch (Throwable th) {
            this.completer.setException(th);
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.completer.setException(th);
    }
}
