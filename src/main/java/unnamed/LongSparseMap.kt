package unnamed

/**
 * A map from long keys to objects, kept as sorted parallel key and value arrays.
 * Removed entries are only marked and get compacted lazily.
 */
class LongSparseMap<E> : Cloneable {
    /**一个指示是否有任何元素被删除且需要垃圾回收的标志**/
    @JvmField
    var needsGarbageCollection: Boolean = false

    /**数组中的元素数量**/
    @JvmField
    var size: Int

    /**
     * Keys stay in ascending order within 0 until size, and slots from size up are spare capacity.
     * A deleted entry keeps its key until compaction, so binary search still sees a sorted array.
     */
    @JvmField
    var keys: LongArray

    /**
     * Runs parallel to keys. SparseArrayUtils.DELETED marks a removed entry, and compaction nulls
     * the slots it vacates.
     */
    @JvmField
    var values: Array<Any?>

    init {
        size = 0
        // Initial capacity search: the first 2^i - 12 not below 80 is 116, at i = 7, giving 116 /
        // 8 = 14 slots.
        var array5 = 80
        for (i in 4..31) {
            val c = 1 shl i
            val degree = c - 12
            if (array5 <= degree) {
                array5 = degree
                break
            }
        }
        keys = LongArray((array5 / 8))
        values = arrayOfNulls<Any?>(array5 / 8)

    }



    /**
     * Adds a mapping from the specified key to the specified value, replacing the previous mapping
     * from the specified key if there was one.
     */
    fun put(value: Long?, key: Long) {
        val n = size

        // Fast path: a key above the last stored key is appended without a search. Comparing
        // before compaction is still valid because compaction keeps the order.
        if (n == 0 || key as Long > keys[n - 1]) {
            // Compacts only when the arrays are full, so dropping deleted entries may free room
            // and avoid growing.
            if (needsGarbageCollection) {
                val kk = keys
                val vv = values
                if (n >= kk.size) {
                    var x = 0

                    for (y in 0 until n) {
                        val iv = vv[y]
                        if (iv !== SparseArrayUtils.DELETED) {
                            if (y != x) {
                                kk[x] = kk[y]
                                vv[x] = iv
                                vv[y] = null
                            }
                            x++
                        }
                    }

                    needsGarbageCollection = false
                    size = x
                }
            }
            val m = size
            // Grows from (m + 1) * 8 up to the next 2^i - 12. For m = 14 that is 120, rounded up
            // to 244, so 30 slots.
            if (m >= keys.size) {
                var array9 = (m + 1) * 8

                for (i in 4..31) {
                    val c2 = 1 shl i
                    val degree = c2 - 12
                    if (array9 <= degree) {
                        array9 = degree
                        break
                    }
                }
                val j = array9 / 8
                keys = keys.copyOf(j)
                values = values.copyOf(j)
            }
            keys[m] = key
            values[m] = value
            size = m + 1
            return
        }
        // Other keys go through insert, which searches and shifts. The cast to E is unchecked.
        insert(key, value as E)
    }



    /** Removes all key-value mappings from this map.  */
    fun clear() {
        val n = size
        val vv = values

        // Nulls only the used value slots so they can be collected; keys and capacity stay as they
        // are.
        for (i in 0 until n) {
            vv[i] = null
        }

        size = 0
        needsGarbageCollection = false
    }

    /**
     * Accesses the value associated with the specified key. If not found, return null.
     *
     * @return the value associated with the given key.
     */
    operator fun get(key: Long): E? {
        // No compaction is needed here: deleted entries keep sorted keys, and a hit on a DELETED
        // slot counts as absent.
        val i = SparseArrayUtils.binarySearch(keys, size, key)
        if (i >= 0) {
            val o = values[i]
            if (o !== SparseArrayUtils.DELETED) {
                return o as E
            }
        }
        return null
    }

    /**
     * Gets the Object mapped from the specified key, or -1 if no such mapping has
     * been made.
     */
    fun getOrDefault( key: Long): Any? {

        val i = SparseArrayUtils.binarySearch(keys, size, key)

        // A missing or deleted key gives -1L, so a stored -1L can't be told apart from no mapping.
        return if (i < 0) {
            -1L
        } else {
            val v = values[i]
            if (v === SparseArrayUtils.DELETED) {
                -1L
            } else {
                v
            }
        }
    }


    /**
     * Returns the index for which [keyAt] would return the specified [key], or a
     * negative number if the specified key is not mapped.
     */
     fun indexOfKey( key: Long): Int {
        // Compacts first so the returned index lines up with keyAt and valueAt.
        if (needsGarbageCollection) {
            val n = size
            val keys = keys
            val values = values
            var o = 0

            for (i in 0 until n) {
                val ov = values[i]
                if (ov !== SparseArrayUtils.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i]
                        values[o] = ov
                        values[i] = null
                    }

                    o++
                }
            }

            needsGarbageCollection = false
            size = o
        }

        return SparseArrayUtils.binarySearch(keys, size, key)
    }


    /**
     * Converts the map to a String, starting with `{`, [`.key`, `=`, ``value`]` for each mapping and
     * separated by `, ` (comma, space), ending with `}`. Values are converted
     * using the `toString()` method.
     *
     * @return this map as a String.
     */
    override fun toString(): String {
        // size3() compacts before size is read, so a map whose entries are all deleted also prints
        // "{}".
        if (size3() <= 0) {
            return "{}"
        } else {
            // The capacity is only an estimate, since StringBuilder grows as needed.
            val buffer = StringBuilder(28 * this.size)
            buffer.append('{')
            val n = this.size

            for (i in 0 until n) {
                if (i > 0) {
                    buffer.append(", ")
                }

                buffer.append(this.keyAt(i))
                buffer.append('=')
                val `object` = this.valueAt(i) as Any?
                if (`object` !== this) {
                    buffer.append(`object`);
                } else {
                    buffer.append("(this Map)")
                }
            }

            buffer.append('}')
            return buffer.toString()
        }
    }

    /**
     * Returns the number of mappings, compacting removed entries first.
     */
    fun size3(): Int {
        // Compaction slides live entries down over DELETED ones in order, nulls the vacated value
        // slots and sets size to the live count.
        if (needsGarbageCollection) {
            val n = size
            val keys = keys
            val values = values
            var o = 0

            for (i in 0 until n) {
                val ov = values[i]
                if (ov !== SparseArrayUtils.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i]
                        values[o] = ov
                        values[i] = null
                    }

                    o++
                }
            }

            needsGarbageCollection = false
            size = o
        }
        return size
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns the value from the <code>index</code>th key-value mapping that this
     * map stores.
     *<br></br>
     * The values corresponding to indices in ascending order are guaranteed to be associated with keys in ascending order,
     * e.g., valueAt(0) will return the value associated with the smallest key and valueAt(size()-1) will return the value associated with the largest key.
     *<br></br>
     * When the data structure is changed through removal or addition of a key-value mapping, the results of this method may change.
     */
    fun valueAt(index: Int): E? {
        if (index >= 0 && index < size3()) {
            // Compacts before indexing, so index counts live entries only.
            if (needsGarbageCollection) {
                val n = size
                val keys = keys
                val values = values
                var o = 0

                for (i in 0 until n) {
                    val ov = values[i]
                    if (ov !== SparseArrayUtils.DELETED) {
                        if (i != o) {
                            keys[o] = keys[i]
                            values[o] = ov
                            values[i] = null
                        }

                        o++
                    }
                }

                needsGarbageCollection = false
                size = o
            }

            return values[index] as E?
        } else {
            Preconditions.throwIllegalArgumentObject(
                StringBuilder("Expected index to be within 0..size()-1, but was ")
                    .append(index).toString()
            )
            return null
        }
    }

    /**
     * Given an index in the range `0...size()-1`, returns the key from the `index`th key-value mapping.
     */
    fun keyAt(index: Int): Long {
        if (index >= 0 && index < size3()) {
            // Same compaction as valueAt, so keys and values stay aligned.
            if (needsGarbageCollection) {
                val n = size
                val keys = keys
                val values = values
                var o = 0

                for (i in 0 until n) {
                    val ov = values[i]
                    if (ov !== SparseArrayUtils.DELETED) {
                        if (i != o) {
                            keys[o] = keys[i]
                            values[o] = ov
                            values[i] = null
                        }

                        o++
                    }
                }

                needsGarbageCollection = false
                size = o
            }

            return keys[index]
        } else {
            Preconditions.throwIllegalArgumentObject(
                StringBuilder("Expected index to be within 0..size()-1, but was ")
                    .append(index).toString()
            )
            return 0
        }
    }



    /**
     * Removes the key-value mapping from this map
     * @param key the key whose mapping to remove
     */
    fun delete(key: Long) {
        // Removal only marks the slot and sets the flag; shifting waits for the next compaction.
        // Deleting an absent or already deleted key changes nothing.
        val i = SparseArrayUtils.binarySearch(keys, size, key)
        if (i >= 0) {
            if (values[i] !== SparseArrayUtils.DELETED) {
                values[i] = SparseArrayUtils.DELETED;
                needsGarbageCollection = true
            }
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value, replacing the previous mapping
     * from the specified key if there was one.
     */
     fun insert(key: Long, value: E) {
        val deleted = SparseArrayUtils.DELETED
        var i = SparseArrayUtils.binarySearch(keys, size, key)
        // An exact hit overwrites, which also revives a slot holding DELETED.
        if (i >= 0) {
            values[i] = value;
        } else {
            // inv() turns the negative search result into the insertion point, for example -3 into
            // 2.
            var i = i.inv()
            val n = size
            if (i < n) {
                val ov = values[i]
                // Reusing a DELETED slot at the insertion point keeps keys sorted: the new key is
                // below the old key there and above the one before it.
                if (ov === SparseArrayUtils.DELETED) {
                    keys[i] = key
                    values[i] = value
                    return
                }
            }

            var o = 0
            // Compacts only when full. Positions shift, so the insertion point is searched again
            // afterwards.
            if (needsGarbageCollection && n >= keys.size) {
                val n2 = size
                val kk = keys
                val vv = values

                for (j in 0 until n2) {
                    val iv = vv[j]
                    if (iv !== deleted) {
                        if (j != o) {
                            kk[o] = kk[j]
                            vv[o] = iv
                            vv[j] = null
                        }

                        o++
                    }
                }

                needsGarbageCollection = false
                size = o
                i = SparseArrayUtils.binarySearch(keys, o, key).inv()
            }

            if (size >= keys.size) {
                var array9 = (size + 1) * 8

                for (j2 in 4..31) {
                    val c2 = 1 shl j2
                    val degree = c2 - 12
                    if (array9 <= degree) {
                        array9 = degree
                        break
                    }
                }

                val j = array9 / 8
                keys = keys.copyOf(j)
                values = values.copyOf(j)
            }

            // Shifts the tail right by one. For size 3 and i = 1, entries 1..2 move to 2..3.
            // copyInto handles the overlapping range.
            if (size - i != 0) {
                keys.copyInto(keys, i + 1, i, size)
                values.copyInto(values, i + 1, i, size)
            }

            keys[i] = key
            values[i] = value
            size = size + 1
        }
    }

    /**
     * @return a shallow copy of this map.
     */
    override fun clone(): LongSparseMap<E> {
        val clone: LongSparseMap<E>
        clone = super.clone() as LongSparseMap<E>
        // The arrays are copied so the two maps change independently, but the stored values are
        // shared.
        clone.keys = this.keys.clone()
        clone.values = this.values.clone()
        return clone
    }
}
