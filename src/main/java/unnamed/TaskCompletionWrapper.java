/*
 * Pairs a task with the means to complete it once from outside; both fields refer to the same
 * TaskFuture. The second constructor also attaches a listener to another task, running on the
 * direct executor, through a ParcelReader that points back at this wrapper. trySetException stores
 * the first exception and then notifies the task's queued listeners.
 */
package unnamed;

public final class TaskCompletionWrapper<TResult> {
    public final CompletableTask completionSource;
    /** The same task as completionSource, under the name the task dispatcher returns it by. */
    public final TaskFuture task;

    public TaskCompletionWrapper() {
        this.task = new TaskFuture<>();
        this.completionSource = task;
    }

    public TaskCompletionWrapper(LifecycleCallback2 w) {
        CompletableTask pendingTask = new TaskFuture<>();
        this.completionSource = pendingTask;
        this.task = (TaskFuture) pendingTask;
        ParcelReader lg = new ParcelReader();
        lg.wrapper = this;
        // getClass() throws NullPointerException for a null argument, so a null source fails
        // before any listener is attached.
        w.getClass();
        LifecycleCallback2 lifecycleCallback2 = new LifecycleCallback2(lg, 24);
        CompletableTask sourceTask = (CompletableTask) w.task;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        sourceTask.c(directExecutor, lifecycleCallback2);
    }

    public final boolean trySetException(Exception e) {
        CompletableTask task = this.completionSource;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(e, "Exception must not be null");
        // Under the task's lock the completed check and the store happen together. The first
        // completion wins, and later calls return false with the stored exception unchanged.
        synchronized (task.a) {
            if (task.c) {
                return false;
            }
            task.c = true;
            task.f = e;
        }
        // notify the listeners queued on the task
        task.b.c(task);
        return true;
    }
}
