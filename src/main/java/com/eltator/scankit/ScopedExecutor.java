/*
 * Wraps an executor so that after shutdown no new task is handed on, and a task already queued is
 * dropped if shutdown happens before it starts.
 */
package com.eltator.scankit;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScopedExecutor implements Executor {
    private final Executor executor;
    private final AtomicBoolean shutdown = new AtomicBoolean();

    public ScopedExecutor(Executor executor) {
        this.executor = executor;
    }


    public static void runIfActive(ScopedExecutor scopedExecutor, Runnable runnable) {
        scopedExecutor.runUnlessShutdown(runnable);
    }

    private void runUnlessShutdown(Runnable runnable) {
        if (shutdown.get()) {
            return;
        }
        runnable.run();
    }

    @Override
    public void execute(Runnable runnable) {
        if (shutdown.get()) {
            return;
        }
        // The flag is checked again on the worker thread, because shutdown may be set between
        // queueing and running.
        executor.execute(() -> runIfActive(this, runnable));
    }

    public void shutdown() {
        shutdown.set(true);
    }
}
