/*
 * A ChannelFlow whose collect returns at once without emitting any value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmptyFlow : ChannelFlow<Any> {
    override suspend fun collect(collector: FlowCollector<in Any>) {
    }
}
