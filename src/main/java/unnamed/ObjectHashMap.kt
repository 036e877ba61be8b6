package unnamed

// High bit of every byte (0x8080808080808080)
private const val BITMASK_MSB = -0x7f7f7f7f7f7f7f80L

// Low bit of every byte (0x0101010101010101)
private const val BITMASK_LSB = 0x0101010101010101L

/**
 * Open addressing hash map base. [metadata] keeps one control byte per slot (a 7-bit hash
 * fragment when the slot is full, high bit set when it is empty or deleted); [keys] and
 * [values] keep the entries at the same slot index.
 */
abstract class ObjectHashMap<K, V> {

    // Capacity of the table, also used as the probe mask
    @JvmField
    var mask = 0

    /**
     * Control bytes packed eight per word, so slot i is byte (i and 7) of word (i shr 3). The
     * probe also reads word groupIndex + 1, and the scans below stop at size - 2, so the last word
     * is past the final group.
     */
    @JvmField
    var metadata: LongArray = Empty.LongArray

    // Storage for keys and values
    @JvmField
    var keys: Array<Any?> = EmptyObjects.ARRAY

    /**
     * Starts out sharing the same empty array as keys.
     */
    @JvmField
    var values: Array<Any?> = keys

    operator fun get(key: K): V? {
        val index = findKeyIndex(key)
        @Suppress("UNCHECKED_CAST")
        return if (index >= 0) values[index] as V else null
    }

    // Probes the metadata groups for the key; returns its slot index or -1 when it is absent.
    private fun findKeyIndex(key: Any?): Int {
        // The low 7 bits become the stored fragment h2 and the remaining bits pick the first slot,
        // so the two parts stay independent.
        val hash = hash(key)
        val h2 = hash and 0x7F
        val mask = this.mask
        var offset = (hash ushr 7) and mask
        var positionInBatch = 0
        while (true) {
            val metadata = this.metadata
            val groupIndex = offset shr 3
            val shift = (offset and 7) shl 3
            // Joins two words so the 8 bytes start at any slot. When shift is 0, (-shift shr 63)
            // is 0 and masks out the second word, because a JVM shl 64 would leave it whole.
            val c = (metadata[groupIndex] ushr shift) or
                ((metadata[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63))

            // Slots whose hash fragment equals h2 can contain the key
            val matched = (h2.toLong() * BITMASK_LSB) xor c
            // Sets the high bit of each byte where c equals h2. A flagged byte may still hold
            // another key, so keys[index] == key below confirms each one.
            var candidates = matched.inv() and (matched - BITMASK_LSB) and BITMASK_MSB
            while (candidates != 0L) {
                // Trailing zeros / 8 gives the byte position. For example, bit 15 gives byte 1,
                // which is slot offset + 1.
                val index = (offset + (candidates.countTrailingZeroBits() shr 3)) and mask
                if (keys[index] == key) return index
                // Clears the lowest set bit so the next candidate is tried.
                candidates = candidates and (candidates - 1L)
            }

            // Has the probe encountered EMPTY meaning that key cannot be found
            if ((c and (c.inv() shl 6) and BITMASK_MSB) != 0L) return -1
            positionInBatch += 8
            // The step grows by 8 each round (8, 16, 24...), so successive groups are offset + 8,
            // + 24, + 48.
            offset = (offset + positionInBatch) and mask
        }
    }

    private fun hash(value: Any?): Int {
        // Multiplying spreads the hashCode bits. A null key hashes from 0.
        val hash = value.hashCode() * -862048943
        return hash xor (hash shl 16)
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is ObjectHashMap<*, *>) {
            return false
        } else {
            @Suppress("UNCHECKED_CAST")
            val map = other as ObjectHashMap<Any?, Any?>
            val keys = this.keys
            val values = this.values
            val metadata = this.metadata

            val lastIndex = metadata.size - 2
            for (offset in 0..lastIndex) {
                var occupiedBitMask = metadata[offset]
                // Skip groups in which every slot is empty or deleted
                if (((occupiedBitMask.inv() shl 7) and occupiedBitMask and BITMASK_MSB) != BITMASK_MSB) {
                    // This is 8 for every word except lastIndex, where it is 7. For example,
                    // offset == lastIndex gives (0).inv() ushr 31 = 1.
                    val bitCount = 8 - ((offset - lastIndex).inv() ushr 31)
                    for (i in 0 until bitCount) {
                        // A byte below 128 has its high bit clear, which marks a full slot.
                        if ((occupiedBitMask and 255L) < 128L) {
                            val index = (offset shl 3) + i
                            val key = keys[index]
                            val value = values[index]
                            if (value == null) {
                                // A null from get cannot tell a missing key from a null value, so
                                // the key's presence is checked as well.
                                if (map[key] != null || map.findKeyIndex(key) < 0) {
                                    return false
                                }
                            } else if (value != map[key]) {
                                return false
                            }
                        }

                        occupiedBitMask = occupiedBitMask shr 8
                    }

                    // Only the last word has fewer than 8 slots, so the scan ends there.
                    if (bitCount != 8) return true
                }
            }

            return true
        }
    }

    final override fun hashCode(): Int {
        var offsetHash = 0
        val keys = keys
        val values = values
        val metadata = metadata

        val lastIndex = metadata.size - 2
        for (offset in 0..lastIndex) {
            var occupiedBitMask = metadata[offset]
            if (((occupiedBitMask.inv() shl 7) and occupiedBitMask and BITMASK_MSB) != BITMASK_MSB) {
                val bitCount = 8 - ((offset - lastIndex).inv() ushr 31)
                for (i in 0 until bitCount) {
                    if ((occupiedBitMask and 255L) < 128L) {
                        val index = (offset shl 3) + i
                        val key = keys[index]
                        val value = values[index]
                        // Summing makes the result independent of slot order.
                        offsetHash += value.hashCode() xor key.hashCode()
                    }

                    occupiedBitMask = occupiedBitMask shr 8
                }

                if (bitCount != 8) return offsetHash
            }
        }

        return offsetHash
    }

    final override fun toString(): String {
        return "{}"
    }
}
