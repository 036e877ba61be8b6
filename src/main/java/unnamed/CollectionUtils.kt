package unnamed

import kotlin.ranges.IntRange

/**
 * Static helpers for creating and inspecting lists.
 */
open class CollectionUtils protected constructor() : CollectionsBase(0) {

    companion object {
        /**
         * Returns a new [ArrayList] with the given elements.
         */
        @JvmStatic
        fun <T> arrayListOf(vararg elements: T): ArrayList<T> =
            if (elements.size == 0) ArrayList() else ArrayList(elements.asList())

        /**
         * Returns the range of valid indices of the collection.
         */
        @JvmStatic
        fun indices(collection: Collection<*>): IntRange = 0..collection.size - 1

        /**
         * Returns the last index of the list, or -1 if the list is empty.
         */
        @JvmStatic
        fun <T> lastIndex(list: List<T>): Int = list.size - 1

        /**
         * Returns a read-only list consisting of the given elements.
         */
        @JvmStatic
        fun <T> listOf(vararg elements: T): List<T> =
            if (elements.size > 0) elements.asList() else emptyList()

        /**
         * Returns a new [ArrayList] with the given elements.
         */
        @JvmStatic
        fun mutableListOf(vararg elements: Any?): ArrayList<Any?> =
            if (elements.size == 0) ArrayList() else ArrayList(elements.asList())

        /**
         * Returns an empty list for no elements, a single-element list for one element and the list itself otherwise.
         */
        @JvmStatic
        fun <T> optimizeReadOnly(list: List<T>): List<T> = when (list.size) {
            // Empty and one-element lists are swapped for compact ones. Longer lists are returned
            // as is, not copied.
            0 -> emptyList()
            1 -> CollectionsBase.singletonListOf(list[0])
            else -> list
        }

        @JvmStatic
        fun throwIndexOverflow() {
            // Always throws; this function never returns normally.
            throw ArithmeticException("Index overflow has happened.")
        }
    }
}
