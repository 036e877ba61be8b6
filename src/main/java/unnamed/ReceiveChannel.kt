package unnamed

import java.util.concurrent.CancellationException

/**
 * 接收器接口。
 */
interface ReceiveChannel<out E> {

    public val onReceiveSelect:MultiServiceHub<E>
    public val onReceiveOrNullSelect:MultiServiceHub<E?>
    /**
     * 获取迭代器。
     */
    public operator fun iterator(): SuspendIterator<E>

    public suspend fun receive(): E

    /**
     * Returns Any? rather than E, so callers must inspect the result before casting.
     */
    fun tryReceive(): Any?

    fun cancel(cause: CancellationException?)
}
