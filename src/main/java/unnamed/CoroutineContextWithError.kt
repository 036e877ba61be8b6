/*
 * Wraps a coroutine context together with an error, delegating every context operation unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineContextWithError(
    val error: Throwable,
    val delegate: CoroutineContext
) : CoroutineContext by delegate
