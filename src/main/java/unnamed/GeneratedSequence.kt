/*
 * A lazy sequence that starts from seed() and applies step to the last value until either returns
 * null; each new iterator calls seed again.
 */
package unnamed

class GeneratedSequence<T : Any>(private val seed: () -> T?, private val step: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2 means seed not yet called, -1 means the next value is not yet computed, 0 means
        // finished, and 1 means current is ready to return.
        var state = -2
        var current: T? = null

        private fun calcNext() {
            if (state == -2) {
                current = seed()
            } else {
                current = step(current!!)
            }
            state = if (current == null) 0 else 1;
        }

        override fun hasNext(): Boolean {
            if (state < 0) calcNext()
            return state == 1;
        }

        override fun next(): T {
            if (state < 0) calcNext()

            if (state == 0) throw NoSuchElementException()
            val result = current as T
            state = -1
            return result
        }
    }
}
