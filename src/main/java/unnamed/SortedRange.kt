/*
 * SortedQueue over comparable elements that restates isEmpty as its own member.
 */
package unnamed

interface SortedRange<T : kotlin.Comparable<T>> : SortedQueue<T> {
    override fun isEmpty(): kotlin.Boolean
}
