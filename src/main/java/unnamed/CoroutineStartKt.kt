@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.DispatchException

/**
 * Resumes [this] coroutine with [Unit]; a failure is reported to [completion] and rethrown.
 */
fun Continuation<Unit>.resumeSafely(completion: kotlinx.coroutines.AbstractCoroutine<*>) {
    try {
        intercepted().resumeDispatched(Result.success(Unit))
    } catch (e: Throwable) {
        // A DispatchException is unwrapped so completion sees the underlying cause.
        val exception = if (e is DispatchException) e.cause else e
        completion.resumeWith(Result.failure(exception))
        // Rethrown after completion is notified, so the caller sees the failure as well.
        throw exception
    }
}

/**
 * Creates a coroutine from [this] block with the given [receiver] and starts it;
 * a failure is reported to [completion] and rethrown.
 */
fun <R, T> (suspend (R) -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    try {
        // Created unintercepted, then intercepted, so the first resume goes through the context's
        // interceptor.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeDispatched(Result.success(Unit))
    } catch (e: Throwable) {
        val exception = if (e is DispatchException) e.cause else e
        completion.resumeWith(Result.failure(exception))
        throw exception
    }
}
