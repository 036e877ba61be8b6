/*
 * Wraps a Flow together with a coroutine context, channel capacity and overflow policy, handing
 * all four to the superclass constructor. The overrides read d, not the constructor's flow
 * parameter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

public class ChannelFlowWrapper<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    // -3 requests the optional channel capacity
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : kotlinx.coroutines.flow.internal.b<T, T>(
    capacity,
    flow,
    context,
    onBufferOverflow
) {
    /**
     * Builds a fresh wrapper over the same d with the given settings, leaving this instance
     * unchanged.
     */
    override fun h(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): kotlinx.coroutines.flow.internal.a<T> =
        ChannelFlowWrapper(d, context, capacity, onBufferOverflow)

    override fun i(): Flow<T> = d

    /**
     * Collects d directly into the collector, with no channel in between.
     */
    override suspend fun k(collector: FlowCollector<T>) {
        d.collect(collector)
    }
}
