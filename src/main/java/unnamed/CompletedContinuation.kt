/*
 * Immutable record of a resumed result, with an optional cancel handler, a cancellation callback,
 * an idempotentResume value and a cancel cause, all defaulting to null.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancelHandler

data class CompletedContinuation<R> constructor(
    @JvmField val result: R,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable, result: R, context: CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
