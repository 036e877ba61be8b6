/*
 * submit queues a caller's Callable for later execution and returns the future that reports its
 * result. The future comes from a completion wrapper built on a fresh ConfigHolder, which the
 * executor wrapper and the runnable also share. Submission goes ahead only while activeCount is
 * above zero. Otherwise a warning helper runs and null is returned, so callers must handle a null
 * future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 任务分发类，负责将任务放入队列并执行
 */
public abstract class TaskDispatcher {
    /**
     * Gates submit: work is queued only while this count is positive.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final TaskQueue taskQueue;

    public TaskDispatcher() {
        taskQueue = new TaskQueue();
    }

    /**
     * 提交任务到分发器
     * @param executor 执行任务的线程池
     * @param task 要执行的任务
     */
    public final TaskFuture submit(Executor executor, Callable task, LifecycleCallback2 generation) {
        // A count of zero or below skips queuing entirely and leads to the null return at the end.
        if (activeCount.get() > 0) {
            // Already cancelled: hand back a finished future at once.
            if (((TaskFuture) generation.target).isCancelled()) {
                TaskFuture faultCompletionSource = new TaskFuture();
                faultCompletionSource.complete();
                return faultCompletionSource;
            }
            // This holder is shared by the completion wrapper, the serial executor and the
            // runnable, which ties the three together for one submission.
            ConfigHolder holderData = new ConfigHolder(9, (byte) 0);
            TaskCompletionWrapper taskCompletionWrapper = new TaskCompletionWrapper(((LifecycleCallback2) holderData.delegate));
            SerialExecutor dispatch = new SerialExecutor(executor, generation, holderData, taskCompletionWrapper);
            TaskRunnable waitTask = new TaskRunnable(this, generation, holderData, task, taskCompletionWrapper);
            // The runnable is queued together with its executor. The returned task completes later
            // through the wrapper, not at this point.
            taskQueue.enqueue(waitTask, dispatch);
            return taskCompletionWrapper.task;
        }
        DimensionUtils.warnUnsupported();
        return null;
    }
}
