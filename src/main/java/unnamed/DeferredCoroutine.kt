/*
 * Wraps a continuation and context in CoroutineJobHolder, reporting every exception as not
 * recoverable.
 */
package unnamed

internal class DeferredCoroutine<T>(
    continuation: d10<T>,
    context: kotlin.coroutines.d
) : CoroutineJobHolder<T>(continuation, context) {
    override fun isRecoverable(exception: Throwable): Boolean = false
}
