/*
 * Wraps a coroutine dispatcher under a given name. Dispatching, yielding and the dispatch-needed
 * check go straight to the wrapped dispatcher. Delays and timeouts go to the wrapped dispatcher
 * only when it is itself a DelayExecutor, and otherwise to MainDispatcherProvider.delay.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

internal class DelegatingDispatcher(
    private val dispatcher: CoroutineDispatcher,
    private val name: String
) : CoroutineDispatcher(), DelayExecutor {

    /**
     * This is chosen once, at construction, so a wrapped dispatcher without its own delay support
     * still gets timed resumes.
     */
    private val delay = dispatcher as? DelayExecutor ?: MainDispatcherProvider.delay

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        dispatcher.dispatchYield(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return dispatcher.isDispatchNeeded(context)
    }

    override fun resumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        delay.resumeAfterDelay(timeMillis, continuation)
    }

    override fun toString(): String = name

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        delay.invokeOnTimeout(timeMillis, block, context)

}
