/*
 * Abstract hooks taking a continuation and a value, or an iterator and a restricted suspend
 * lambda; the file-level Suppress lets them name these internal coroutine types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

abstract class CoroutineCollector<T> {
    abstract fun suspendWithValue(continuation: Continuation<*>, value: Any?): CoroutineSingletons
    abstract fun suspendWithIterator(iterator: Iterator<*>, lambda: RestrictedSuspendLambda): Any?
}
