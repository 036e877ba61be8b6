package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A reentrant block-unblock class by an [AtomicInteger].
 */
class BlockingGate(val callback: () -> Unit) {
    /** The count of pending blocks */
    val blockCount = AtomicInteger(0)

    /** Whether this blocking gate is closed. */
    val closed = AtomicBoolean(false)

    /**
     * Block the current object nested blocking a time.
     * Does nothing is this object is already closed.
     *
     * @return `true` if the object is not closed and the operation is
     * successful, `false` otherwise.
     */
    fun block(): Boolean {
        // The closed check and the increment share one lock, so no block is counted once closed is
        // seen true.
        synchronized(this@BlockingGate) {
            if (!closed.get()) {
                blockCount.incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Unblock the current object nested blocking a time.
     *
     * @throws IllegalStateException if the pending blocking would become negative
     */
    fun unblock() {
        synchronized(this@BlockingGate) {
            // The decrement comes before the check, so an unbalanced call leaves the count
            // negative (0 becomes -1) when the exception is thrown.
            blockCount.decrementAndGet()
            if (blockCount.get() < 0) {
                throw IllegalStateException(
                    "Unbalanced call to unblock() detected.")
            }
        }
    }
}
