/*
 * Joins sending and receiving; DEFAULT_BUFFER comes from a system property, passed 64 as default
 * and 1 and 2_147_483_646 as bounds.
 */
package unnamed

interface ChannelFactory<E> : MessageSink<E>, ReceiveChannel<E> {
    companion object Defaults {
        val DEFAULT_BUFFER: Int = SystemProps.readLong("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2_147_483_646).toInt()
    }
}
