/*
 * Wraps an ExecutorService so that each submitted task runs inside a SafeRunnable. Any Exception a
 * task throws is logged with the tag "TransportRuntime.Executor" instead of reaching the worker
 * thread, while Errors still propagate.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SafeExecutor implements Executor {
    public final Executor delegate;

    public SafeExecutor(ExecutorService executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }

    public static final class SafeRunnable implements Runnable {
        public final Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // Only Exception is caught, so Errors such as OutOfMemoryError still escape the task.
            try {
                this.runnable.run();
            } catch (Exception err) {
                Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", err);
            }
        }
    }
}
