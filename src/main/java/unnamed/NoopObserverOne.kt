package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Declares no body, so it relies entirely on members inherited from Flow2.
 */
class NoopObserverOne: Flow2<Any?> {
    /** Emits nothing: collection returns at once. */
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
