/*
 * Rejects every emitted value by throwing NullPointerException from emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UnsupportedCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
