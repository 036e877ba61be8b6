/*
 * Runnable that calls cancel(true) on the future given at construction each time it runs.
 */
package unnamed;

public final class FutureCancelTask implements Runnable {

    public final CancellableFuture future;

    public FutureCancelTask(CancellableFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        future.cancel(true);
    }
}
