/*
 * Collector whose emit throws NullPointerException for every value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StubCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
