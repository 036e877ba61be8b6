/*
 * Extends DataFlow with fuse, which yields a DataFlow for a given context, capacity and overflow
 * policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferOverflow

public interface ChannelSource<T> : DataFlow<T> {
    public fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): DataFlow<T>
}
