/*
 * Runnable that passes a stored CallbackToFutureAdapter completer to AsyncWorker.complete when
 * run.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterRunnable implements Runnable {

    /**
     * Selects a case in run; every case, including the default, calls complete with the same
     * completer, so any value behaves alike.
     */
    public final int branch;

    public final AsyncWorker worker;

    public final CallbackToFutureAdapter.a completer;

    public CompleterRunnable(AsyncWorker asyncWorker, CallbackToFutureAdapter.a completer, int branch) {
        this.branch = branch;
        this.worker = asyncWorker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        int branch = this.branch;
        CallbackToFutureAdapter.a completer = this.completer;
        AsyncWorker asyncWorker = this.worker;
        switch (branch) {
            case 0:
                asyncWorker.complete(completer);
                return;
            default:
                asyncWorker.complete(completer);
                return;
        }
    }
}
