/*
 * Turns the receiver's state into a success or failure Result and resumes a continuation with it:
 * directly, or, when sameWorker is true, through the dispatched delegate with its context's thread
 * elements set up around the call.
 */
package unnamed

import kotlinx.coroutines.c

fun <T> c<T>.resumeWithResult(continuation: ResumeTarget<T>, sameWorker: Boolean) {
    val state = t()
    val exception = d(state)
    val result = if (exception == null)
        Result.success(e(state))
    else
        Registry2.failure(exception)

    if (sameWorker) {
        val dispatched = continuation as DispatchedResumable<T>
        val delegate = dispatched.continuation
        val contextState = dispatched.contextState
        val context = delegate.context
        val oldValue = ThreadContextState.countThreadElements(context, contextState)
        val undispatchedCoroutine = if (oldValue !== ThreadContextState.noThreadElements) CoroutineContextSupport.updateUndispatchedCompletion(
            delegate,
            context,
            oldValue
        ) else null

        try {
            delegate.resumeWith(result)
        } finally {
            // The finally restores the thread context even if resumeWith throws; it is skipped
            // only when an undispatched coroutine reports its thread-local state as no longer
            // intact.
            if (undispatchedCoroutine == null || undispatchedCoroutine.isThreadLocalIntact) {
                ThreadContextState.restoreThreadContext(context, oldValue)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}
