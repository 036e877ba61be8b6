/*
 * A flow collector whose emit always throws NullPointerException, so collecting into it fails on
 * the first value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingFlowCollector2<T> : FlowCollector<T> {
    override suspend fun emit(value: T): Unit =
        throw NullPointerException()
}
