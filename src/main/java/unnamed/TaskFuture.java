package unnamed;

/**
 * The task the task dispatcher hands out, and the task behind a cancellation token: completing
 * it ({@link #complete()}) finishes it as cancelled, and a token counts as cancelled
 * ({@link #isCancelled()}) once its task has completed.
 */
public class TaskFuture<TResult> extends CompletableTask<TResult> implements ResettableHolder {

    /** Finishes the task as cancelled; false when it had already completed. */
    public final boolean complete() {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            d = true;
        }
        b.c(this);
        return true;
    }

    /** True once the task has completed (for a cancellation token: once cancellation was asked). */
    public final boolean isCancelled() {
        return isComplete();
    }

    /** Completes the task with [value] (a cancellation source's cancel); false when it already completed. */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean set(Object value) {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            e = (TResult) value;
        }
        b.c(this);
        return true;
    }
}
