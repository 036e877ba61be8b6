/*
 * A job holder that treats child-cancellation exceptions as already handled and passes every other
 * job exception to handleFallback for its answer.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException

internal class FlowCollectorWrapper<T>(
    parent: ResumableContinuation<T>,
    context: CoroutineContext
) : CoroutineJobHolder<T>(parent, context) {
    override fun handleJobException(exception: Throwable): Boolean {
        if (exception is ChildCancelledException) return true
        return handleFallback(exception)
    }
}
