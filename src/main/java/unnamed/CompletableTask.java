/*
 * A Task completed once by setResult or setException. State sits under the lock a, and listeners
 * wait in the queue b until completion; adding one after completion drains the queue at once. Each
 * queued runnable is removed as it runs, so a listener runs at most once. Success and failure
 * listeners are complete-listeners that check the outcome before calling through.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The app's own task, completed by {@link TaskCompletionWrapper}: it is a served
 * {@link Task}, so callers can add the usual listeners. [a] guards the state, [b] holds the
 * listeners waiting for completion, [c] tells whether the task completed, [d] whether it was
 * cancelled, [e] holds the result and [f] the failure.
 */
public class CompletableTask<TResult> extends Task<TResult> {
    /**
     * Lock over c, e and f; d is volatile and read without it.
     */
    public final Object a = new Object();
    public final ListenerQueue b = new ListenerQueue();
    public boolean c;
    public volatile boolean d;
    public TResult e;
    public Exception f;

    /** The listeners of a task; {@link #c(CompletableTask)} runs those queued so far once it completed. */
    public static final class ListenerQueue {
        private final Object lock = new Object();
        /**
         * Created on the first add; null until then.
         */
        private ArrayDeque<Runnable> pending;

        void add(Runnable listener) {
            synchronized (lock) {
                if (pending == null) {
                    pending = new ArrayDeque<>();
                }
                pending.add(listener);
            }
        }

        /**
         * Polls one runnable at a time under the lock but runs it outside, so a listener that adds
         * another listener cannot deadlock. Listeners queued while draining are picked up by the
         * same loop, and poll removes each one, so two threads draining at once never run the same
         * listener twice.
         */
        public void c(CompletableTask<?> task) {
            while (true) {
                Runnable next;
                synchronized (lock) {
                    if (pending == null || (next = pending.poll()) == null) {
                        return;
                    }
                }
                next.run();
            }
        }
    }

    /** Adds [listener], run on [executor] once the task completed (at once if it already did). */
    public final CompletableTask<TResult> c(Executor executor, OnCompleteListener<TResult> listener) {
        // The queued runnable only dispatches to the executor; if the task is not done yet,
        // setResult or setException drains the queue later.
        b.add(() -> executor.execute(() -> listener.onComplete(this)));
        flushIfComplete();
        return this;
    }

    /**
     * A second completion throws. The queue is drained after the lock is released, so listeners
     * already see the completed state.
     */
    public final void setResult(TResult result) {
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            e = result;
        }
        b.c(this);
    }

    public final void setException(Exception exception) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            f = exception;
        }
        b.c(this);
    }

    /**
     * Reads c under the lock but drains outside it, as the completion methods do.
     */
    private void flushIfComplete() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.c(this);
    }

    @Override
    public boolean isComplete() {
        synchronized (a) {
            return c;
        }
    }

    @Override
    public boolean isCanceled() {
        return d;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (a) {
            // A null result still counts as success, as long as no exception was stored.
            return c && !d && f == null;
        }
    }

    /**
     * Checks in order: not complete, cancelled, failed; only then is e returned.
     */
    @Override
    public TResult getResult() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (f != null) {
                throw new RuntimeExecutionException(f);
            }
            return e;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (a) {
            if (exceptionType.isInstance(f)) {
                throw exceptionType.cast(f);
            }
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (a) {
            return f;
        }
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return c(executor, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return c(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        // Runs on the main thread, as the form without an executor does.
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        // Called only when the task succeeded; a failed task leaves this listener silent.
        return c(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        // Called only when an exception is stored; success leaves it silent.
        return c(executor, task -> {
            Exception exception = task.getException();
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }
}
