package unnamed

import java.util.Collections
import java.util.NoSuchElementException
import java.util.RandomAccess

/**
 * Adds all elements of the given [elements] collection to the receiver mutable collection.
 *
 * If the given [elements] collection is a [Collection], this operation is dispatched to
 * [MutableCollection.addAll] operating on the collection [Collection] interface implementation
 * semantics, otherwise it copies all elements iteratively.
 *
 * @see MutableCollection.addAll
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> MutableCollection<T>.addAllTo(elements: Iterable<T>) {
    if (elements is Collection) {
        this.addAll(elements)
        return
    }
    for (element in elements) {
        this.add(element)
    }
}

/**
 * Adds all elements of the given [elements] array to the receiver mutable collection.
 *
 * @see MutableCollection.addAll
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> MutableCollection<T>.addAllArray(elements: Array<out T>) {
    this.addAll(elements.asList())
}

/**
 * Removes all elements from this [MutableList] that match the given [predicate].
 *
 * For [RandomAccess] lists the kept elements are moved forward in place and the
 * remaining tail is removed; other lists are filtered through their iterator.
 *
 * @return `true` if any elements were removed.
 */
fun <T> MutableList<T>.removeAll(predicate: (T) -> Boolean): Boolean {
    // Without index access, matches are dropped through the iterator instead of being compacted.
    if (this !is RandomAccess) {
        var removed = false
        val iterator = iterator()
        while (iterator.hasNext()) {
            if (predicate(iterator.next())) {
                iterator.remove()
                removed = true
            }
        }
        return removed
    }

    // indexFrom is the next slot for a kept element, so kept elements keep their original order.
    val indexTail: Int = lastIndex

    var indexFrom = 0
    repeat(indexTail + 1) { i ->
        val element = this[i]
        if (!predicate(element)) {
            // Avoids self-assignment while nothing has been removed yet.
            if (indexFrom != i)
                this[indexFrom] = element
            indexFrom++
        }
    }

    // Example: removing evens from [1, 2, 3, 4] leaves [1, 3, 3, 4] and indexFrom 2, so two tail
    // elements go. An empty list returns false.
    if (indexFrom < size) {
        repeat(size - indexFrom) {
            // Removing from the end avoids shifting the remaining elements.
            removeAt(size - 1)
        }
        return true
    }

    return false
}

/**
 * Removes and returns the last element from this list.
 *
 * @throws NoSuchElementException if the list is empty.
 */
fun <T> MutableList<T>.removeLast(): T {
    if (isNotEmpty()) {
        return removeAt(size - 1)
    } else throw NoSuchElementException("List is empty.")
}

/**
 * Sorts this mutable list in place according to the order specified by [comparator].
 *
 * This function does nothing if the list has fewer than two elements.
 */
fun <T> MutableList<T>.sortWith(comparator: Comparator<in T>) {
    if (size > 1) Collections.sort(this, comparator)
}
