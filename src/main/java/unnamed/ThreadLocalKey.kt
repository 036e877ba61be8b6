/*
 * Coroutine context key that wraps a ThreadLocal; two keys are equal when their ThreadLocals are
 * equal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

data class ThreadLocalKey(
    val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<ThreadLocalElement<*>>
