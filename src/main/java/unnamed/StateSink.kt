/*
 * Combines TypedSource and FlowCollector for T, adding non-suspending add, clear and iteration.
 */
package unnamed

internal interface StateSink<T> : TypedSource<T>, FlowCollector<T> {
    fun tryAdd(state: T): Boolean

    fun clear()

    fun openIterator(): StateHandle
}
