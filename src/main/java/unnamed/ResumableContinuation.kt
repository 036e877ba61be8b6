package unnamed

import kotlin.coroutines.CoroutineContext

interface ResumableContinuation<T> {
    /**
     * The [CoroutineContext] in which the continuation is being executed.
     */
    public val context: CoroutineContext

    /**
     * Invoke to resume a suspended continuation.
     */
    public fun resumeWith(result: Any?)
}
