/*
 * Coroutine dispatcher that runs blocks on a wrapped Executor. When that executor is a
 * ScheduledExecutorService, it also schedules delays and timeouts on it. A rejected dispatch
 * cancels the coroutine's Job and still hands the block to IoScheduler. Scheduling that is
 * rejected, or an executor that cannot schedule, falls back to DefaultDelayExecutor. Two
 * dispatchers are equal only when they wrap the same executor instance.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/**
 * Dispatches coroutines to an [Executor].
 *
 * If the given executor implements [ScheduledExecutorService] it will also support [Delay] scheduling.
 */
class ExecutorDispatcher(val executor: Executor) : CoroutineDispatcher(), Delay {

    /**
     * Runs once at construction, and any failure from the reflective call is ignored, so the
     * dispatcher still works without the remove-on-cancel policy.
     */
    init {
        // Ask a scheduled thread pool to drop cancelled tasks from its queue
        try {
            val scheduledPool = executor as? ScheduledThreadPoolExecutor
            if (scheduledPool != null) {
                val method: Method? = RemoveOnCancelMethodHolder.removeOnCancelPolicyMethod
                method?.invoke(scheduledPool, true)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Only an ExecutorService can be shut down; other executors are left running.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            val cancellation = CancellationException("The task was rejected")
            cancellation.initCause(e)
            context[Job]?.cancel(cancellation)
            // After the Job is cancelled, the block is still dispatched on IoScheduler rather than
            // dropped.
            IoScheduler.dispatch(context, block)
        }
    }

    override fun resumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // Stays null when the executor cannot schedule or rejects the task, which selects the
        // fallback below.
        var future: ScheduledFuture<*>? = null
        val scheduledService = executor as? ScheduledExecutorService
        if (scheduledService != null) {
            val task = Runnable { continuation.resume(Unit) }
            val context = continuation.context
            try {
                future = scheduledService.schedule(task, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                val cancellation = CancellationException("The task was rejected")
                cancellation.initCause(e)
                context[Job]?.cancel(cancellation)
            }
        }
        if (future != null) {
            // Cancelling the coroutine cancels the pending future; false means a task that is
            // already running is not interrupted.
            continuation.invokeOnCancellation { future.cancel(false) }
            return
        }
        // Reached for executors that cannot schedule and after a rejection; after a rejection the
        // Job has already been cancelled.
        DefaultDelayExecutor.resumeAfterDelay(timeMillis, continuation)
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        var future: ScheduledFuture<*>? = null
        val scheduledService = executor as? ScheduledExecutorService
        if (scheduledService != null) {
            try {
                future = scheduledService.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                val cancellation = CancellationException("The task was rejected")
                cancellation.initCause(e)
                context[Job]?.cancel(cancellation)
            }
        }
        if (future != null) {
            return DisposableFutureHandle(future)
        }
        return DefaultDelayExecutor.invokeOnTimeout(timeMillis, block, context)
    }

    override fun toString() = executor.toString()
    /**
     * Comparing by executor identity matches hashCode, which uses identityHashCode.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor
    override fun hashCode(): Int = System.identityHashCode(executor)
}
