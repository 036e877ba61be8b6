/*
 * Maps int keys to values through two parallel arrays kept sorted by key, found by binary search
 * in ParcelWriter.binarySearch. Slots holding the ListUtils2.DELETED marker read as absent in get,
 * and put reuses such a slot in place. Growth rounds the needed size (4 bytes per slot) up to the
 * first value of 2^i − 12 that fits.
 */
package unnamed

class IntSparseArray<E> : Cloneable {

    @JvmField
    var size: Int = 0

    @JvmField
    var keys: IntArray

    @JvmField
    var values: Array<Any?>

    /**
     * The loop stops at the first i from 4 where 2^i − 12 ≥ 40. i=4 gives 4 and i=5 gives 20, so
     * i=6 gives 52 bytes, which is 13 slots.
     */
    init {
        // Smallest ideal allocation size that holds ten entries.
        var i = 4
        var byteSize: Int
        while (true) {
            byteSize = 40
            if (i >= 32) {
                break
            }
            byteSize = (1 shl i) - 12
            if (40 <= byteSize) {
                break
            }
            i++
        }
        val capacity = byteSize / 4
        keys = IntArray(capacity)
        values = arrayOfNulls(capacity)
    }

    /**
     * This fast path applies only when the key is greater than the last key, so the arrays stay
     * sorted. Equal or smaller keys go through put's search.
     */
    fun append(key: Int, value: E) {
        val count = size
        if (count != 0 && key <= keys[count - 1]) {
            put(key, value)
            return
        }
        if (count >= keys.size) {
            // Example: a full array of 13 needs 56 bytes. 52 is too small, so 116 is chosen,
            // giving 29 slots.
            var byteSize = (count + 1) * 4
            for (i in 4 until 32) {
                val ideal = (1 shl i) - 12
                if (byteSize <= ideal) {
                    byteSize = ideal
                    break
                }
            }
            val capacity = byteSize / 4
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
        }
        keys[count] = key
        values[count] = value
        size = count + 1
    }

    /**
     * The arrays are copied so that later writes to the clone do not reach this map's arrays. The
     * value objects themselves are shared.
     */
    public override fun clone(): IntSparseArray<E> {
        @Suppress("UNCHECKED_CAST")
        val clone = super.clone() as IntSparseArray<E>
        clone.keys = keys.clone()
        clone.values = values.clone()
        return clone
    }

    @Suppress("UNCHECKED_CAST")
    fun get(key: Int): E? {
        // A negative index means the key is absent, and get returns null just as for a DELETED
        // slot.
        val index = ParcelWriter.binarySearch(size, key, keys)
        if (index >= 0) {
            val value = values[index]
            if (value !== ListUtils2.DELETED) {
                return value as E
            }
        }
        return null
    }

    fun put(key: Int, value: E) {
        val found = ParcelWriter.binarySearch(size, key, keys)
        if (found >= 0) {
            values[found] = value
            return
        }
        // A negative search result encodes the insertion point.
        val index = found.inv()
        val count = size
        // A DELETED slot at the insertion point can take the new key directly. The key belongs
        // exactly there, so order holds without shifting and size is unchanged.
        if (index < count && values[index] === ListUtils2.DELETED) {
            keys[index] = key
            values[index] = value
            return
        }
        if (count >= keys.size) {
            var byteSize = (count + 1) * 4
            for (i in 4 until 32) {
                val ideal = (1 shl i) - 12
                if (byteSize <= ideal) {
                    byteSize = ideal
                    break
                }
            }
            val capacity = byteSize / 4
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
        }
        // Shifts the tail one slot right to open the index. Appending at the end moves nothing.
        if (size - index != 0) {
            keys.copyInto(keys, index + 1, index, size)
            values.copyInto(values, index + 1, index, size)
        }
        keys[index] = key
        values[index] = value
        size++
    }

    /**
     * Prints entries in key order, such as {1=a, 5=b}. A value that is this map prints as "(this
     * Map)" so toString does not recurse into itself.
     */
    override fun toString(): String {
        if (size <= 0) {
            return "{}"
        }
        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            buffer.append(keys[i])
            buffer.append('=')
            val value = values[i]
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        return buffer.append('}').toString()
    }

}
