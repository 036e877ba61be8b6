package unnamed

/**
 * Iterates over an int or a char progression.
 *
 * In [mode] 0 the values are returned as [Char], in any other mode as [Int].
 */
class ProgressionIterator(var mode: Int) : Iterator<Any> {
    var step: Int = 0
    var last: Int = 0
    var hasNext: Boolean = false
    var next: Int = 0

    constructor(first: Int, last: Int, step: Int) : this(1) {
        this.step = step
        this.last = last
        // An empty range, where first is already past last for the step's sign, starts with
        // hasNext false.
        hasNext = if (step > 0) first <= last else first >= last
        // When empty, next is parked at last, so the first next() call throws.
        next = if (hasNext) first else last
    }

    constructor(first: Char, last: Char, step: Int) : this(0) {
        this.step = step
        this.last = last.code
        hasNext = if (step > 0) first <= last else first >= last
        next = if (hasNext) first.code else last.code
    }

    override fun hasNext(): Boolean = hasNext

    /**
     * Returns next value in the progression.
     */
    override fun next(): Any {
        if (mode == 0) {
            val value = next
            // Reaching last ends iteration, so last must be reachable from first in whole steps.
            if (value == last) {
                if (!hasNext) throw NoSuchElementException()
                hasNext = false
            } else {
                next += step
            }
            return value.toChar()
        }
        return nextInt()
    }

    fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
