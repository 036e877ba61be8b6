package unnamed

/**
 * 排序队列
 */
interface SortedQueue<T: Comparable<T>> {

    /**
     * 是否为空
     */
    fun isEmpty(): Boolean

    /**
     * 队头
     */
    fun peek(): T?

    /**
     * 出队列
     */
    fun poll(): T?
}
