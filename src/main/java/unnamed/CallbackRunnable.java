/*
 * Runnable that completes a `CallbackToFutureAdapter` completer. It forwards the stored owner and
 * completion source to `FutureCompletionTask.complete` when run on whatever executor receives it.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CallbackRunnable
        implements Runnable {
    public final int kind;
    public final FutureCompletionTask completer;
    public final CallbackToFutureAdapter.a owner;
    public final CompletionSource value;

    public CallbackRunnable(FutureCompletionTask completer, CallbackToFutureAdapter.a a2, CompletionSource value, int n) {
        this.kind = n;
        this.completer = completer;
        this.owner = a2;
        this.value = value;
    }

    @Override
    public final void run() {
        int n = this.kind;
        CompletionSource value = this.value;
        CallbackToFutureAdapter.a a2 =  this.owner;
        FutureCompletionTask completer = this.completer;
        // Every kind takes the same path: `complete(owner, value)` is called once per `run`.
        switch (n) {
            case 0:
                completer.complete(a2, value);
                return;
            default:
                completer.complete(a2, value);
                return;
        }
    }
}
