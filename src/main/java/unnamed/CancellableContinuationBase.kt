package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * R8 name of kotlinx.coroutines' standalone coroutine: an [AbstractCoroutine] joined to the job of
 * [parentContext]. Created with [active] false it waits until it is started, which calls
 * [cancelInner]; an uncaught failure goes to the context's exception handler.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class CancellableContinuationBase<T>(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(parentContext, true, active) {

    /** Called once when a coroutine created inactive is started. */
    open fun cancelInner() {}

    override fun onStart() {
        cancelInner()
    }

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
