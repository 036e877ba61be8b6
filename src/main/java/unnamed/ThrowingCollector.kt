/*
 * A collector that throws NullPointerException on every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector<T>: FlowCollector<T> {
	override suspend fun emit(value: T) {
		throw NullPointerException()
	}
}
