/*
 * Flow collector that rethrows its stored error on every emit, never accepting a value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector3(val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw error
}
