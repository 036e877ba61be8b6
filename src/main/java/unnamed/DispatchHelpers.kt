/*
 * Resumes a continuation with a result. A DispatchedContinuation goes to its dispatcher when that
 * dispatcher asks for dispatch. Otherwise it runs at once on this thread's event loop, with
 * thread-context elements installed around the call. Other continuations resume directly, and
 * dispatcher failures surface as DispatchException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.Job

internal val UNDEFINED = ObjectFormatter("UNDEFINED", 4)
internal val REUSABLE_CLAIMED = ObjectFormatter("REUSABLE_CLAIMED", 4)

internal fun <T> Continuation<T>.resumeDispatched(result: Result<T>) {
    if (this !is DispatchedContinuation<T>) {
        resumeWith(result)
        return
    }
    val exception = result.exceptionOrNull()
    // A failure is stored as CompletedExceptionally and a success as the plain value, so one slot
    // can hold either.
    val newState: Any? = if (exception == null) result.getOrNull() else CompletedExceptionally(exception, false)
    val dispatcher = dispatcher
    val context = continuation.context
    if (dispatcher.isDispatchNeededSafely(context)) {
        // State and mode are set before the handoff so the continuation carries the result when it
        // runs.
        state = newState
        resumeMode = 1
        dispatcher.dispatchSafely(context, this)
    } else {
        val eventLoop = EventLoopHolder.current()
        // An unconfined loop is already running on this thread: queue the task on it
        if (eventLoop.useCount >= 4294967296L) {
            state = newState
            resumeMode = 1
            eventLoop.dispatchUnconfined(this)
            return
        }
        // Marks this thread as running an unconfined loop; the finally block undoes this even when
        // resuming throws.
        eventLoop.incrementUseCount(unconfined = true)
        try {
            val job = context[Job]
            // A job that is no longer active resumes with its cancellation exception instead of
            // the given result.
            if (job != null && !job.isActive) {
                resumeWithException(job.getCancellationException())
            } else {
                val oldValue = countOrElement
                val updateState = context.updateThreadContext(oldValue)
                val threadLocalContinuation = if (updateState !== noThreadElements) {
                    updateUndispatchedCompletion(continuation, context, updateState)
                } else null
                try {
                    continuation.resumeWith(result)
                } finally {
                    // Restores the previous thread context unless the thread-local continuation
                    // reports it is no longer intact.
                    if (threadLocalContinuation == null || threadLocalContinuation.isThreadLocalIntact) {
                        context.restoreThreadContext(updateState)
                    }
                }
            }
            // Run the tasks queued on the unconfined loop meanwhile
            while (eventLoop.processUnconfinedEvent()) { /* loop till there are pending events */ }
        } catch (e: Throwable) {
            // Failures from the resume or from queued tasks go to handleDispatchError instead of
            // propagating.
            handleDispatchError(e)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}

/**
 * Both helpers wrap any exception in DispatchException carrying this dispatcher and the context.
 */
internal fun CoroutineDispatcher.dispatchSafely(context: CoroutineContext, block: Runnable) {
    try {
        dispatch(context, block)
    } catch (ex: Throwable) {
        throw DispatchException(ex, this, context)
    }
}

internal fun CoroutineDispatcher.isDispatchNeededSafely(context: CoroutineContext): Boolean {
    try {
        return isDispatchNeeded(context)
    } catch (ex: Throwable) {
        throw DispatchException(ex, this, context)
    }
}
