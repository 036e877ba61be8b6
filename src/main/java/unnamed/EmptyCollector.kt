/*
 * A collector that drops every value it is given.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmptyCollector<T> : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { }
}
