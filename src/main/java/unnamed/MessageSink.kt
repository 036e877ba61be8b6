/*
 * Contravariant sink contract: accepts elements, closes with an optional cause, and notifies a
 * registered close handler.
 */
package unnamed

import kotlin.coroutines.Continuation

interface MessageSink<in E> {

    fun enqueue(element: E): Any

    fun offerElement(continuation: Continuation<*>, element: Any?): Any

    fun closeWith(cause: Throwable?): Boolean

    val isClosed: Boolean

    fun setCloseHandler(handler: (cause: Throwable) -> Unit)
}
