/*
 * Iterator whose hasNext may suspend, while next returns without suspending.
 */
package unnamed

interface SuspendIterator<out E> {
    public suspend operator fun hasNext(): Boolean
    public operator fun next(): E
}
