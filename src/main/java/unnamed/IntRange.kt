// IntProgression's constructor is internal to the standard library; this copy of IntRange calls it
// as the library's own IntRange does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

public class IntRange(start: Int, endInclusive: Int, step: Int) : IntProgression(start, endInclusive, step), SortedQueue<Int> {

    public companion object {

        /**
         * Any range whose first is greater than its last is empty.
         */
        public val EMPTY: IntRange = IntRange(1, 0, 1)

    }

    override fun peek(): Int {
        return first
    }

    override fun poll(): Int {
        return last
    }

    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal regardless of bounds, which is why they share hash -1.
     */
    override fun equals(other: Any?): Boolean {
        return other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun toString(): String = "$first..$last"
}
