/*
 * Continuation bound to EmptyCoroutineContext that discards every result it is resumed with,
 * whether success or failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object EmptyContinuation : Continuation<Any> {
    public override val context: CoroutineContext get() = EmptyCoroutineContext
    public override fun resumeWith(result: Result<Any>) {
    }
}
