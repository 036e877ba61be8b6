/*
 * Runs a task, stores its result in holder.primary and then counts down the CountDownLatch kept in
 * holder.secondary, so a thread waiting on that latch can read the result.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class LatchedTaskRunner implements Callable {
    public final MultiKindHolder holder;
    public final CallableTask task;

    public LatchedTaskRunner(MultiKindHolder multiKindHolder, CallableTask callableTask) {
        this.holder = multiKindHolder;
        this.task = callableTask;
    }

    @Override public final Object call() {
        CallableTask callableTask = this.task;
        MultiKindHolder multiKindHolder = this.holder;
        // secondary is cast to CountDownLatch, so it must hold one or be null; null means nothing
        // is counted down.
        CountDownLatch countDownLatch = (CountDownLatch) multiKindHolder.secondary;
        try {
            multiKindHolder.primary = callableTask.call();
            return null;
        } finally {
            if (countDownLatch != null) {
                countDownLatch.countDown();
            }
        }
    }
}
