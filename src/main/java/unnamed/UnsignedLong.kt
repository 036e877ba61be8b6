/*
 * Wraps a Long read as an unsigned 64-bit value, with unsigned ordering and decimal text.
 */
package unnamed

class UnsignedLong(val value: Long) : Comparable<UnsignedLong> {
    /**
     * Flipping the sign bit maps unsigned order onto signed order, so -1, the largest unsigned
     * value, sorts last.
     */
    override fun compareTo(other: UnsignedLong) =
        (value xor Long.MIN_VALUE).compareTo(other.value xor Long.MIN_VALUE)

    override fun equals(other: Any?): Boolean {
        if (other is UnsignedLong) {
            return value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        return (value xor (value ushr 32)).toInt()
    }

    override fun toString(): String {
        val lo = value
        if (lo >= 0) {
            return lo.toString(10)
        }
        // Negative values exceed Long.MAX_VALUE as unsigned, so the code halves with ushr, divides
        // by 10, doubles, then corrects the remainder.
        var quo = ((lo ushr 1) / 10) shl 1
        var rem = lo - quo * 10
        if (rem >= 10) {
            quo++
            rem -= 10
        }
        return quo.toString(10) + rem.toString(10)
    }
}
