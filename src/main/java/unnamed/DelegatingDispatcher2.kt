/*
 * Abstract main dispatcher base that hands every timeout, with its delay, block and context, to
 * MainDispatcherProvider.mainDispatcher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal abstract class DelegatingDispatcher2 : MainDispatcherBase(), DelayExecutor {
    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext,
    ) = MainDispatcherProvider.mainDispatcher.invokeOnTimeout(timeMillis, block, context)
}
