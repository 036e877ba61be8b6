/*
 * Pairs a stream of paging events with the receiver that takes the UI's retry, refresh and hint
 * calls.
 */
package unnamed

import androidx.paging.PageEvent

class PagingEventHolder<T : Any>(
    val events: EventStream<PageEvent<T>>,
    val receiver: PagingUiReceiver,
) {
    companion object {
        /**
         * EMPTY's stream is a SingleValueStream, and its receiver ignores every retry, refresh and
         * hint call.
         */
        @JvmField
        val EMPTY: PagingEventHolder<Any> = PagingEventHolder(
            events = SingleValueStream(PageEvent.Insert.g),
            receiver = object : PagingUiReceiver {
                override fun onRetry() = Unit

                override fun onRefresh() = Unit

                override fun onHint(hint: AccessHint) = Unit
            }
        )
    }
}
