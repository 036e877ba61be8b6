/*
 * Keeps the current LockFreeNode in a volatile field changed only by CAS. addLast, removeFirst and
 * close retry on the current node. When that node reports it can go no further, the queue swaps in
 * cur.nextNode() and retries.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Lock-free queue built on a chain of [LockFreeNode]s; a node that no longer takes work is swapped for its next node.
 */
open class LockFreeQueue<E> {
    @Volatile
    private var `_cur$volatile`: Any = LockFreeNode<E>(8, false)

    @Suppress("UNCHECKED_CAST")
    public fun addLast(runnable: Runnable): Boolean {
        while (true) {
            // Result 0 means added, 2 makes the queue refuse the element, and 1 moves the queue to
            // the next node and retries.
            val cur = curUpdater.get(this) as LockFreeNode<E>
            val result = cur.addLast(runnable)
            when (result) {
                0 -> return true
                // A failed CAS means another thread already moved cur, so the loop rereads it.
                1 -> curUpdater.compareAndSet(this, cur, cur.nextNode())
                2 -> return false
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun close() {
        while (true) {
            val cur = curUpdater.get(this) as LockFreeNode<E>
            if (cur.isClosed()) return
            // The queue advances until the current node reports closed, so close returns only
            // after a closed node is installed.
            curUpdater.compareAndSet(this, cur, cur.nextNode())
        }
    }

    @Suppress("UNCHECKED_CAST")
    val size: Int
        get() {
            val cur = curUpdater.get(this) as LockFreeNode<E>
            // As an example, with 7 in the high field and 3 in the low field, size is 4.
            val state = LockFreeNode.stateUpdater.get(cur)
            // (bits 30..59) minus (bits 0..29), kept to 30 bits
            return (((state and 0xfffffffc0000000L) shr 30).toInt() - (state and 0x3fffffffL).toInt()) and 0x3fffffff
        }

    @Suppress("UNCHECKED_CAST")
    public fun removeFirst(): E? {
        while (true) {
            val cur = curUpdater.get(this) as LockFreeNode<E>
            val result = cur.removeFirstOrSentinel()
            // Any result other than the REMOVED sentinel is returned, null included. REMOVED moves
            // the queue to the next node.
            if (result !== LockFreeNode.REMOVED) return result as E
            curUpdater.compareAndSet(this, cur, cur.nextNode())
        }
    }

    companion object {
        private val curUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeQueue::class.java, Any::class.java,
                "_cur\$volatile"
            )
    }
}
