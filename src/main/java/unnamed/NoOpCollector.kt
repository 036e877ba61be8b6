/*
 * Flow collector that discards every emitted value and returns at once.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NoOpCollector : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = Unit
}
