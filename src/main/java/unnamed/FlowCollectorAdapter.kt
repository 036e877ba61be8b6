/*
 * Adapts a MessageProducer to a Flow collector, so each emitted value is forwarded to its
 * offerElement.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter<T>(collector: MessageProducer<T>) : FlowCollector<T> {

    val collector: MessageSink<T> = collector

    override suspend fun emit(value: T) {
        collector.offerElement(value)
    }
}
