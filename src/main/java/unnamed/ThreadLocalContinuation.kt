/*
 * Wraps a continuation so that thread-context elements are entered and restored around its
 * resumption. contextHolder keeps a per-thread pair of context and old value, which
 * restoreThreadLocal undoes on resumption or on undispatched completion. The volatile flag records
 * that a pair was ever stored, but only the thread that stored it can see it.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal class ThreadLocalContinuation<T>(uCont: ResumableContinuation<T>, context: CoroutineContext) : CoroutineJobHolder<T>(
    uCont,
    if (context[NullCoroutineContext] == null) context + NullCoroutineContext else context
) {
    @Volatile
    private var threadLocalIsSet = false
    private val contextHolder = ThreadLocal<Pair<CoroutineContext, Any?>>()

    init {
        // Skipped when the interceptor is an AsyncExecutionContext. Otherwise the context is
        // entered and left at once, and the returned value is saved for a later restore.
        if (uCont.context[ContinuationInterceptor] !is AsyncExecutionContext) {
            val oldValue = enterThreadContext(context, null)
            restoreThreadContext(context, oldValue)
            setThreadLocalValue(context, oldValue)
        }
    }

    override fun onCompletedUndispatched() {
        restoreThreadLocal()
    }

    fun isThreadLocalIntact(): Boolean {
        // Reports false only when a pair was stored and this thread's entry has since been
        // cleared; the entry is removed in either case.
        val cleared = threadLocalIsSet && contextHolder.get() == null
        contextHolder.remove()
        return !cleared
    }

    override fun onResumed(result: Any?) {
        restoreThreadLocal()
        val state = result.safeToResult()
        val context: CoroutineContext = continuation.context
        var updatedContext: ThreadLocalContinuation<*>? = null
        val oldValue: Any? = enterThreadContext(context, null)
        if (oldValue !== noThreadElements) {
            updatedContext = updateUndispatchedCompletion(continuation, context, oldValue)
        }
        try {
            continuation.resumeWith(state)
        } finally {
            // The context is restored unless the continuation returned by
            // updateUndispatchedCompletion reports its pair as cleared.
            if (updatedContext == null || updatedContext.isThreadLocalIntact()) {
                restoreThreadContext(context, oldValue)
            }
        }
    }

    private fun restoreThreadLocal() {
        if (threadLocalIsSet) {
            val tl: Pair<CoroutineContext, Any?>? = contextHolder.get()
            if (tl != null) {
                restoreThreadContext(tl.first, tl.second)
            }
            contextHolder.remove()
        }
    }

    private fun setThreadLocalValue(context: CoroutineContext, oldValue: Any?) {
        threadLocalIsSet = true
        contextHolder.set(Pair<CoroutineContext, Any?>(context, oldValue))
    }
}
