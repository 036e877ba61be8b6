/*
 * A ChannelFlow whose producer is a stored suspend block, run with the producer scope as its
 * receiver. ChannelFlow calls collectTo for each collection, and calls create when fusing with
 * operators such as buffer or flowOn.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@InternalCoroutinesApi
open class ChannelFlowBlock<T>(
    val block: suspend EditableCollection<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Each collection runs the block again against that collection's own producer scope.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = block(scope)

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> {
        // The copy keeps the same block, so only the context, capacity and overflow policy change.
        return ChannelFlowBlock(block, context, capacity, onBufferOverflow)
    }

    override fun toString(): String {
        return "block[$block] -> ${super.toString()}"
    }
}
