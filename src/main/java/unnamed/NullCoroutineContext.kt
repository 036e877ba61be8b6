/*
 * A coroutine context element that serves as its own lookup key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object NullCoroutineContext : CoroutineContext.Element, CoroutineContext.Key<NullCoroutineContext> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
