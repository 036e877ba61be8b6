/*
 * Closed character range with step 1, used both as a queue and as an iterable, where peek gives
 * start. It is empty when start is above endInclusive; all empty ranges are equal and hash to -1.
 * Non-empty ranges are equal only when both ends match; for 'a'..'c' the hash is 31*97+99 = 3106.
 * The stored endInclusive is whatever ViewFinder.lastElement returns for the given codes.
 */
package unnamed

class CharRange(start: Char, endInclusive: Char) : SortedQueue<Char>, Iterable<Char>, KotlinMapEntry {

    val start: Char
    val endInclusive: Char
    val step: Int get() = 1
    override fun isEmpty(): Boolean {
        return start > endInclusive
    }

    override fun equals(other: Any?): Boolean =
            other is CharRange && (isEmpty() && other.isEmpty() ||
                    start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * start.toInt() + endInclusive.toInt())

    override fun toString(): String = "$start..$endInclusive"

    override fun peek(): Char {
        return start
    }

    override fun poll(): Char {
        return endInclusive
    }

    init {
        this.start = start
        this.endInclusive = ViewFinder.lastElement(start.code, endInclusive.code, 1).toChar()
    }

    override fun iterator(): Iterator<Char> =
            ProgressionIterator(start, endInclusive, 1)

    companion object {
        val EMPTY = CharRange(1.toChar(), 0.toChar())
    }

}
