/*
 * Cancellation goes through the handler as a CancellationException, and any exception is passed
 * with the coroutine scope to another routine and reported as handled.
 */
package unnamed

import java.util.concurrent.CancellationException

public open class CoroutineJobBase<E> protected constructor() : ChannelBase<E>(null, null), b33 {
    final override fun cancelInternal(cause: Throwable?) {
        // A null cause stays null; a cause that is not already a CancellationException is wrapped
        // in one that names this class.
        val exception = cause?.let {
            it as? CancellationException
                ?: CancellationException("${this::class.java.simpleName} was cancelled").apply { initCause(it) }
        }
        handler.cancel(exception)
    }

    final override fun handleException(exception: Throwable): Boolean {
        kotlinx.coroutines.d.a(exception, coroutineScope)
        return true // hm, why is this true?
    }
}
