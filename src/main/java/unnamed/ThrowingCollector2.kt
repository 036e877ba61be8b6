package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that always throws when a value is emitted.
 */
class ThrowingCollector2<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emit throws, whatever the value, so a collect call fails on its first value.
        throw NullPointerException()
    }
}
