/*
 * Extends ResumableContinuation with result hooks: deferred result creation, resuming with an
 * exception handler, and direct result dispatch.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ResumeCallback<T> : ResumableContinuation<T> {
    fun createDeferredResult(r: Any?, condition: Function3<*, *, *, *>): ObjectFormatter?

    fun <R : T> resumeWithHandler(result: R, condition: (Throwable, R, CoroutineContext) -> Unit)

    fun dispatchResult(r: Any?)

}
