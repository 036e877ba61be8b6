/*
 * Array of atomic slots that reads as null past its end and grows when a write lands past its end.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.math.max

/**
 * Simple array implementation that grows by copy.
 */
internal class GrowableAtomicArray<T>(initialSize: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(initialSize)

    fun size(): Int = array.length()

    operator fun get(index: Int): T? {
        // The array is copied into a local so that the length check and the read use the same
        // array, even if set swaps it in the meantime.
        val array = array
        return if (index < array.length()) array[index] else null
    }

    operator fun set(index: Int, value: T) {
        val array = this.array
        val currentSize = array.length()
        if (index >= currentSize) {
            // The array grows to at least double its size: size 4 with index 9 gives max(10, 8) =
            // 10. A zero initial size still works, because index + 1 wins.
            val newSize = max(index + 1, 2 * currentSize)
            val newArray = AtomicReferenceArray<T>(newSize)
            for (i in 0 until currentSize) {
                newArray[i] = array[i]
            }
            newArray[index] = value
            this.array = newArray
            return
        }
        array[index] = value
    }
}
