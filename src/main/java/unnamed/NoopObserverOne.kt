package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Declares no body, so it relies entirely on members inherited from Flow.
 */
class NoopObserverOne: Flow<Any?> {
    /** Emits nothing: collection returns at once. */
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
