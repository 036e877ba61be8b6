/*
 * Implements lock-free unlinking for a doubly linked list: each node's next and prev links are
 * read and swapped by compare-and-swap at field offsets found once at class load. A subclass
 * reports removal through isRemoved. markRemoved closes a node's next link with a shared marker so
 * setNextIfAbsent can no longer attach a successor. removeFromList splices the nearest live
 * predecessor to the nearest successor, restarting when either end is removed concurrently.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a doubly linked list whose links are read and updated through [UnsafeAccess].
 * The fields are looked up by name, so their names must not change.
 */
@Suppress("UNCHECKED_CAST")
abstract class LinkedNode<N : LinkedNode<N>>(initialPrev: RefCountedSegment?) {

    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = initialPrev

    /**
     * findTail and removeFromList step over nodes for which this returns true.
     */
    abstract fun isRemoved(): Boolean

    fun clearPrev() {
        UnsafeAccess.unsafe.putObjectVolatile(this, prevOffset, null)
    }

    /**
     * Walks prev links past removed nodes and returns the first live predecessor, or null when the
     * chain ends; the starting node itself is not checked.
     */
    fun findTail(): N? {
        var prevNode = getPrev()
        while (prevNode != null && prevNode.isRemoved()) {
            prevNode = UnsafeAccess.unsafe.getObjectVolatile(prevNode, prevOffset) as N?
        }
        return prevNode
    }

    fun nextOrNull(): N? {
        val next = getNextRaw()
        // A closed next link reads as no successor, so a last node and a closed node look the same
        // here.
        if (next === ListMarkers.closedMarker) {
            return null
        }
        return next as N?
    }

    fun getNextRaw(): Any? {
        return UnsafeAccess.unsafe.getObjectVolatile(this, nextOffset)
    }

    fun getPrev(): N? {
        return UnsafeAccess.unsafe.getObjectVolatile(this, prevOffset) as N?
    }

    /**
     * Succeeds only while next is still null; the loop repeats only on a spurious CAS failure and
     * returns false once a successor or the marker is present.
     */
    fun markRemoved(): Boolean {
        do {
            val unsafe = UnsafeAccess.unsafe
            if (unsafe.compareAndSwapObject(this, nextOffset, null, ListMarkers.closedMarker)) {
                return true
            }
        } while (unsafe.getObjectVolatile(this, nextOffset) == null)
        return false
    }

    fun removeFromList() {
        // A node with no successor or a closed next link has nothing to splice.
        if (nextOrNull() == null) {
            return
        }
        retry@ while (true) {
            // For A, B, C with B being unlinked and A live, tail is A and next is C: C.prev is
            // swung from B to A, then A.next is set to C.
            val tail = findTail()
            var next: N = nextOrNull()!!
            // Skip removed nodes on the right as long as they still have a successor
            while (next.isRemoved()) {
                next = next.nextOrNull() ?: break
            }
            while (true) {
                val prevRaw = UnsafeAccess.unsafe.getObjectVolatile(next, prevOffset)
                // A null prev on the successor stays null instead of being pointed back at tail.
                val update = if (prevRaw == null) null else tail
                do {
                    val unsafe = UnsafeAccess.unsafe
                    if (unsafe.compareAndSwapObject(next, prevOffset, prevRaw, update)) {
                        if (tail != null) {
                            unsafe.putObjectVolatile(tail, nextOffset, next)
                        }
                        // If the chosen successor, when it is not the last node, or tail was
                        // removed meanwhile, the splice may leave a removed node linked, so the
                        // whole search restarts.
                        if (next.isRemoved() && next.nextOrNull() != null || tail != null && tail.isRemoved()) {
                            continue@retry
                        }
                        return
                    }
                } while (unsafe.getObjectVolatile(next, prevOffset) === prevRaw)
            }
        }
    }

    fun setNextIfAbsent(segment: RefCountedSegment): Boolean {
        while (true) {
            val unsafe = UnsafeAccess.unsafe
            if (unsafe.compareAndSwapObject(this, nextOffset, null, segment)) {
                return true
            }
            if (unsafe.getObjectVolatile(this, nextOffset) != null) {
                return false
            }
        }
    }

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LinkedNode<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode::class.java, Any::class.java, "_next\$volatile")

        @JvmField
        val nextOffset: Long

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LinkedNode<*>, Any>

        @JvmField
        val prevOffset: Long

        init {
            val unsafe = UnsafeAccess.unsafe
            // getDeclaredField throws NoSuchFieldException during class initialization if the
            // named field is missing.
            nextOffset = unsafe.objectFieldOffset(LinkedNode::class.java.getDeclaredField("_next\$volatile"))
            prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode::class.java, Any::class.java, "_prev\$volatile")
            prevOffset = unsafe.objectFieldOffset(LinkedNode::class.java.getDeclaredField("_prev\$volatile"))
        }
    }
}
