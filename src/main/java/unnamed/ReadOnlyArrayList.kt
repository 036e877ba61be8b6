/*
 * Read-only Collection view over an array: lookups are linear scans, and toArray may hand out the
 * backing array itself.
 */
package unnamed

import java.util.Arrays

class ReadOnlyArrayList<T>(
    val items: Array<T>,
    val shareArray: Boolean
) : Collection<T> {
    override val size: Int get() = items.size
    override fun isEmpty(): Boolean = items.isEmpty()
    override fun contains(element: T): Boolean = items.contains(element)
    override fun containsAll(elements: Collection<T>): Boolean {
        return if (elements.isEmpty()) true else elements.all { items.contains(it) }
    }
    override fun iterator(): Iterator<T> = ArrayViewIterator(items, 0)
    fun toArray(): Array<Any?> {
        val array = items
        // The array is shared only when sharing is allowed and its runtime type is exactly
        // Object[]; a String[] is always copied into a new Object[].
        return if (shareArray && array.javaClass == Array<Any>::class.java) {
            array as Array<Any?>
        }
        else Arrays.copyOf(array, array.size, Array<Any>::class.java)
    }
}
