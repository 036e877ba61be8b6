/*
 * Implements a MutableSet over two parallel arrays, with currentSize counting the used prefix:
 * hashes holds each element's hash code (0 for null), and values holds the element at the same
 * index. Lookup, add and remove all find a slot through BaseHeaderItem.findIndex. A non-negative
 * result is the element's slot, and a negative result is the complement of the slot to insert at.
 * add grows the arrays and shifts later entries up to open that slot, and removeAt closes the gap
 * and may shrink arrays that are mostly unused. Mutators compare the size read on entry with
 * currentSize before committing, and call Preconditions.throwConcurrentModification when the two
 * differ.
 */
package unnamed

class ArraySet<E>(i: Int) : MutableSet<E> {

    /**
     * Number of used slots; indexes from currentSize up to the array length are spare capacity.
     */
    var currentSize: Int = 0
    var hashes: IntArray = ParcelWriter.EMPTY_INTS
    var values: Array<Any?> = ParcelWriter.EMPTY_OBJECTS

    /**
     * i is the initial capacity; zero or less keeps the shared empty arrays until the first add
     * allocates.
     */
    init {
        if (i > 0) {
            hashes = IntArray(i)
            values = arrayOfNulls<Any?>(i)
        }
    }

    /**
     * Returns false without change when findIndex reports the element present; otherwise inserts
     * it at the slot encoded in the negative index.
     */
    override fun add(element: E): Boolean {
        val oldSize = currentSize

        val hash: Int
        val index: Int
        if (element == null) {
            hash = 0
            index = BaseHeaderItem.findIndex(this, null, hash)
        } else {
            hash = element.hashCode()
            index = BaseHeaderItem.findIndex(this, element, hash)
        }

        if (index >= 0) {
            return false
        }

        // Recovers the insertion slot from the negative result, e.g. -3 becomes 2.
        val indexMask = index.inv()
        if (oldSize >= hashes.size) {
            // Growth steps: below 4 grows to 4, 4 to 7 grows to 8, and from 8 on by half, e.g. 8
            // to 12 and 12 to 18.
            val n = if (oldSize >= 8) oldSize + (oldSize shr 1) else if (oldSize >= 4) 8 else 4

            val oldHashes = hashes
            val oldValues = values
            hashes = IntArray(n)
            values = arrayOfNulls<Any?>(n)

            // Size changed while the new arrays were allocated, so nothing is copied or inserted.
            if (oldSize != currentSize) {
                Preconditions.throwConcurrentModification()
                return false
            }

            if (hashes.isNotEmpty()) {
                PriceFormatter.copyInts(0, 0, oldHashes, hashes, oldHashes.size)
                PriceFormatter.copyObjectsCapped(oldValues, 0, values, oldValues.size, 6)
            }
        }

        // Moves the entries from the insertion slot onward up one position to free that slot;
        // skipped when appending at the end.
        if (indexMask < oldSize) {
            PriceFormatter.copyInts(indexMask + 1, indexMask, hashes, hashes, oldSize)
            PriceFormatter.copyObjects(values, indexMask + 1, values, indexMask, oldSize)
        }

        // Commits only if the size still matches the value read on entry and the slot fits in the
        // arrays; the count is bumped last.
        return if (oldSize == currentSize && indexMask < hashes.size) {
            hashes[indexMask] = hash
            values[indexMask] = element
            currentSize++
            true
        } else {
            Preconditions.throwConcurrentModification()
            false
        }
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // Grows once, to exactly the current size plus the incoming count, so the adds below need
        // not reallocate per element; duplicates just leave spare capacity.
        var size = currentSize + elements.size
        val oldSize = currentSize

        if (hashes.size < size) {
            val oldHashes = hashes
            val oldValues = values
            hashes = IntArray(size)
            values = arrayOfNulls<Any?>(size)

            if (oldSize > 0) {
                PriceFormatter.copyInts(0, 0, oldHashes, hashes, oldSize)
                PriceFormatter.copyObjectsCapped(oldValues, 0, values, currentSize, 6)
            }
        }

        return if (currentSize == oldSize) {
            var result = false
            for (element in elements) {
                // Non-short-circuit or, so every element is added and the result is true if any
                // add changed the set.
                result = result or add(element)
            }
            result
        } else {
            Preconditions.throwConcurrentModification()
            false
        }
    }

    /**
     * Removes the used slot i and returns its element, possibly rebuilding smaller arrays.
     */
    fun removeAt(i: Int): E? {
        val oldSize = currentSize
        val result = values[i]

        // Removing the only element drops back to the shared empty arrays through clear.
        if (oldSize <= 1) {
            clear()
            @Suppress("UNCHECKED_CAST")
            return result as E?
        }

        val newSize = oldSize - 1
        val oldHashes = hashes
        val oldValues = values
        // Keeps the current arrays when capacity is 8 or less or at least a third is in use;
        // otherwise rebuilds, e.g. 10 entries in capacity 48 move into arrays of 15.
        val newCapacity = if (hashes.size <= 8 || oldSize >= hashes.size / 3) {
            if (i < newSize) {
                PriceFormatter.copyInts(i, i + 1, hashes, hashes, oldSize)
                PriceFormatter.copyObjects(values, i, values, i + 1, oldSize)
            }
            // Nulls the vacated last slot so the array keeps no reference to the element that
            // moved down.
            values[newSize] = null
            0
        } else {
            if (oldSize > 8) oldSize + (oldSize shr 1) else 8
        }

        if (newCapacity > 0) {
            hashes = IntArray(newCapacity)
            values = arrayOfNulls<Any?>(newCapacity)

            // Copies the entries before i, then those after i shifted down by one, into the new
            // smaller arrays.
            if (i > 0) {
                PriceFormatter.copyInts(0, 0, oldHashes, hashes, i)
                PriceFormatter.copyObjectsCapped(oldValues, 0, values, i, 6)
            }
            if (i < newSize) {
                PriceFormatter.copyInts(i, i + 1, oldHashes, hashes, oldSize)
                PriceFormatter.copyObjects(oldValues, i, values, i + 1, oldSize)
            }
        }

        // The new size is committed only if currentSize did not change during the copy.
        return if (oldSize == currentSize) {
            currentSize = newSize
            @Suppress("UNCHECKED_CAST")
            result as E?
        } else {
            Preconditions.throwConcurrentModification()
            null
        }
    }

    /**
     * Swaps in the shared empty arrays instead of nulling slots, and does nothing when already
     * empty.
     */
    override fun clear() {
        if (currentSize != 0) {
            hashes = ParcelWriter.EMPTY_INTS
            values = ParcelWriter.EMPTY_OBJECTS
            currentSize = 0
        }
        if (currentSize != 0) {
            Preconditions.throwConcurrentModification()
        }
    }

    override fun contains(element: E): Boolean {
        val hash: Int
        val index: Int
        if (element == null) {
            hash = 0
            index = BaseHeaderItem.findIndex(this, null, hash)
        } else {
            hash = element.hashCode()
            index = BaseHeaderItem.findIndex(this, element, hash)
        }
        return index >= 0
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }
        return true
    }

    /**
     * Equal to any Set of the same size that contains each of these elements; a
     * NullPointerException or ClassCastException from other.contains counts as not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Set<*>) return false
        if (currentSize != other.size) return false

        return try {
            for (i in 0 until currentSize) {
                val key = values[i]
                if (!other.contains(key)) return false
            }
            true
        } catch (e: NullPointerException) {
            false
        } catch (e: ClassCastException) {
            false
        }
    }

    /**
     * Sums the stored hashes, with null as 0 and overflow wrapping, matching the Set contract of
     * summing element hash codes.
     */
    override fun hashCode(): Int {
        var h = 0
        val c = currentSize
        for (i in 0 until c) {
            h += hashes[i]
        }
        return h
    }

    override fun isEmpty(): Boolean = currentSize <= 0

    override fun iterator(): MutableIterator<E> = ElementIterator()

    /**
     * Finds the element the same way as contains and removes it through removeAt, so the arrays
     * may shrink.
     */
    override fun remove(element: E): Boolean {
        val index: Int
        index = if (element == null) {
            val hash = 0
            BaseHeaderItem.findIndex(this, null, hash)
        } else {
            val hash = element.hashCode()
            BaseHeaderItem.findIndex(this, element, hash)
        }
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        var result = false
        for (element in elements) {
            result = result or remove(element)
        }
        return result
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        var result = false
        // Walks from the end so removeAt shifting later entries down never moves an unvisited
        // entry below the current index.
        for (i in currentSize - 1 downTo 0) {
            @Suppress("UNCHECKED_CAST")
            val value = values[i] as E
            if (!elements.contains(value)) {
                removeAt(i)
                result = true
            }
        }
        return result
    }

    override val size: Int
        get() = currentSize

    /**
     * Returns array itself when it is large enough, else a new array of the same component type; a
     * larger array gets null right after the last element.
     */
    fun <T> toArray(array: Array<T>): Array<T> {
        var result = array
        var size = currentSize
        if (array.size < size) {
            @Suppress("UNCHECKED_CAST")
            result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
        } else if (array.size > size) {
            @Suppress("UNCHECKED_CAST")
            (array as Array<Any?>)[size] = null
        }
        @Suppress("UNCHECKED_CAST")
        PriceFormatter.copyObjects(values, 0, result as Array<Any?>, 0, currentSize)
        return result
    }

    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }
        // Reserves about 14 characters per element to limit buffer regrowth.
        val buffer = StringBuilder(currentSize * 14)
        buffer.append('{')
        for (i in 0 until currentSize) {
            if (i > 0) {
                buffer.append(", ")
            }
            val e = values[i]
            // Prints a placeholder instead of recursing when the set contains itself.
            if (e !== this) buffer.append(e) else buffer.append("(this Set)")
        }
        buffer.append('}')
        return buffer.toString()
    }

    fun toArray(): Array<Any?> {
        return PriceFormatter.toObjectArray(values, 0, currentSize)
    }

    /**
     * Passes the size at creation to IndexedIterator; removal goes through the set's removeAt, so
     * the arrays stay consistent.
     */
    inner class ElementIterator : IndexedIterator<E>(currentSize) {
        override fun getItem(index: Int): E {
            @Suppress("UNCHECKED_CAST")
            return values[index] as E
        }

        override fun removeAt(index: Int) {
            this@ArraySet.removeAt(index)
        }
    }

}
