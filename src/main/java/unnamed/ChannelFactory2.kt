/*
 * Builds a channel from a capacity and an overflow policy: suspending overflow gets a plain
 * BufferedChannel, any other policy gets a DroppingChannel. CONFLATED maps to a one-slot
 * DROP_OLDEST channel and rejects any non-suspending policy.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel

fun <E> createChannel(capacity: Int = 0, overflow: BufferOverflow = BufferOverflow.SUSPEND): BufferedChannel<E> {
    return when (capacity) {
        // With a non-suspending policy, both the rendezvous and BUFFERED requests fall back to a
        // one-element DroppingChannel.
        Channel.RENDEZVOUS -> when {
            overflow == BufferOverflow.SUSPEND -> BufferedChannel(0)
            else -> DroppingChannel<E>(1, overflow)
        }
        Channel.BUFFERED ->  when {
            overflow == BufferOverflow.SUSPEND -> BufferedChannel(ChannelDefaults.defaultCapacity)
            else -> DroppingChannel<E>(1, overflow)
        }
        Channel.CONFLATED -> when {
            overflow == BufferOverflow.SUSPEND -> DroppingChannel<E>(1, BufferOverflow.DROP_OLDEST)
            else -> throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
        }
        Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)
        else -> if (overflow == BufferOverflow.SUSPEND) {
            BufferedChannel(capacity)
        } else {
            DroppingChannel<E>(capacity, overflow)
        }
    }
}
