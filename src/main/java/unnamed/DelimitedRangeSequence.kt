/*
 * Splits a character sequence into the index ranges that lie between delimiters. The nextMatch
 * function is called with the input and a start index and returns the delimiter's (index, length),
 * or null when none is found. Each iterator walks the input lazily using its own cursor state, so
 * the sequence can be iterated more than once. When limit is positive, the limit-th range takes
 * the rest of the input.
 */
package unnamed

import kotlin.ranges.IntRange

class DelimitedRangeSequence(
    val input: CharSequence,
    val limit: Int,
    val nextMatch: TwoArgFunction<CharSequence, Int, Pair<Int, Int>?>,
): Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = RangeIterator()

    inner class RangeIterator : Iterator<IntRange> {
        // Holds the start of the next range to return, which is the end of the previous delimiter.
        var nextSearchIndex = 0.coerceIn(0, input.length)
        // -1: not computed yet, 0: no more items, 1: nextItem is ready
        var nextState = -1
        var nextItem: IntRange? = null
        var counter = 0
        var currentStartIndex: Int = nextSearchIndex

        fun calculateNext() {
            if (currentStartIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }

            // With limit 2, the second call takes the remainder. A start index past the end also
            // ends the sequence with the remainder, which then is an empty range.
            if (limit > 0 && ++counter >= limit || currentStartIndex > input.length) {
                nextItem = IntRange(nextSearchIndex, input.length - 1)
                currentStartIndex = -1
            } else {
                // Example: for "a,b" with "," found at (1, 1), the first range is 0..0 and the
                // next range starts at 2. A null match then yields 2..2 and sets the index to -1,
                // so that the following call ends the sequence.
                val match = nextMatch.invoke(input, currentStartIndex)
                if (match == null) {
                    nextItem = IntRange(nextSearchIndex, input.length - 1)
                    currentStartIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = nextSearchIndex until index
                    nextSearchIndex = index + length
                    // Potential for infinite loop, increment.
                    currentStartIndex = nextSearchIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calculateNext()
            }
            return nextState == 1
        }

        // Calls calculateNext first if needed, so next() works even without a prior hasNext(). It
        // then resets the state so that the following call computes a fresh item.
        override fun next(): IntRange {
            if (nextState == -1) {
                calculateNext()
            }
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            val result = nextItem
            nextItem = null
            nextState = -1
            return result as IntRange
        }
    }
}
