/*
 * Wraps a BufferedChannel in ChannelBase and hands itself out as the collection's message sink.
 * Cancellation and result callbacks are passed on to that channel.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel

class ChannelSenderImpl<E>(
    parentContext: kotlin.coroutines.d,
    _channel: BufferedChannel<E>,
) :
    ChannelBase(
        parentContext,
        _channel
    ),
    EditableCollection<E> {

    override fun asMutable(): MessageSink<E> {
        return this
    }

    /**
     * The second call runs only when the first channel call returns false and the cause was not
     * already handled.
     */
    override fun onCancellation(cause: Throwable?, handled: Boolean) {
        if (!channel.n(
                cause,
                false
            )
        ) if (!handled) kotlinx.coroutines.d.a(
            cause,
            e
        )
    }

    override fun onReceiveResult(result: Any) {
        // The result value is ignored, and the channel is given null instead.
        channel.k(null)
    }

}
