/*
 * Declares the receiving side of a channel: suspending receive, a non-suspending try, iteration,
 * select clauses and cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * 接收器接口。
 */
interface ReceiveChannel<out E> {

    public val onReceiveSelect:kotlinx.coroutines.selects.SelectClause1<E>
    /**
     * This select clause variant may deliver null instead of an element.
     */
    public val onReceiveOrNullSelect:kotlinx.coroutines.selects.SelectClause1<E?>
    /**
     * 获取迭代器。
     */
    public operator fun iterator(): SuspendIterator<E>

    public suspend fun receive(): E

    fun tryReceive(): Any?

    fun cancel(cause: CancellationException?)
}
