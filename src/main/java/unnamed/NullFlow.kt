/*
 * A ChannelFlow over nullable values whose collect ends at once, emitting nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NullFlow : ChannelFlow<Any?> {
    override suspend fun collect(collector: FlowCollector<in Any?>) {

    }
}
