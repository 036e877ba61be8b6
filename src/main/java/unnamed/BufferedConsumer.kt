/*
 * Keeps items in a lock-guarded list and passes them to the consumer in a single drain; the
 * flushed flag is checked before and inside the lock, and the consumer runs only after the lock is
 * released.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class BufferedConsumer<T>(
        private val gate: () -> Boolean,
        private val consumer: (T) -> Unit
) {
    private val pending = ArrayList<T>()
    private val lock = ReentrantLock()
    private var flushed = false

    /**
     * Hands every buffered item to the consumer once; later calls do nothing.
     */
    fun drainPending() {
        if (flushed) return
        val toDrain: List<T>
        lock.withLock {
            if (flushed) return
            flushed = true
            toDrain = pending.toList()
            pending.clear()
        }
        for (item in toDrain) consumer(item)
    }
}
