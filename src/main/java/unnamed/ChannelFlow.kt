/*
 * Declares a minimal flow type whose only operation is suspending collection into a collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface ChannelFlow<T> {
    suspend fun collect(collector: FlowCollector<in T>)

}
