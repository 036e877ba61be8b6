package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Small holders merged by the build, chosen by kind:
 * 17: holds the handler made for a looper ({@link #target});
 * 24: the listener a task completion wrapper adds to a cancellation token's task: once that task
 *     completes, the cancel listener ({@link #target}, a {@link ParcelReader}) runs;
 * 26: a cancellation source: its token task is {@link #target}, {@link #task} and {@link #holder}
 *     (the names its readers use); setting the holder cancels, and a token counts as cancelled
 *     once its task completed.
 */
public final class LifecycleCallback2 implements OnCompleteListener<Object> {
    public final int kind;
    public final Object target;
    public final Object task;
    public final Object holder;

    public LifecycleCallback2(int kind) {
        this.kind = kind;
        TaskFuture<Object> tokenTask = new TaskFuture<>();
        this.target = tokenTask;
        this.task = tokenTask;
        this.holder = tokenTask;
    }

    public LifecycleCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.task = null;
        this.holder = null;
    }

    @Override
    public final void onComplete(Task<Object> completed) {
        if (kind == 24) {
            ((ParcelReader) target).onCanceled();
        }
    }
}
