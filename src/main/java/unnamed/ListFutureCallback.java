/*
 * Completes a completer with a list when a list-producing task finishes, then cancels its timeout
 * future; failure yields an empty list instead of an error.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class ListFutureCallback implements FutureResultCallback {
    public final CallbackToFutureAdapter.a completer;
    public final ScheduledFuture timeoutFuture;

    public ListFutureCallback(CallbackToFutureAdapter.a completer, ScheduledFuture timeoutFuture) {
        this.completer = completer;
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void onSuccess(Object t) {
        List list = (List) t;
        // Handing on a copy keeps later edits to the source list out of the result.
        ArrayList arrayList = new ArrayList<>(list);
        this.completer.a(arrayList);
        // Cancelling with true may interrupt the timeout task if it is already running.
        this.timeoutFuture.cancel(true);
    }

    @Override
    public final void onFailure(Throwable th) {
        List list = Collections.unmodifiableList(Collections.EMPTY_LIST);
        this.completer.a(list);
        this.timeoutFuture.cancel(true);
    }
}
