package unnamed

import kotlinx.atomicfu.atomic
import kotlin.coroutines.CoroutineContext

abstract class RefCountedSegment<S : RefCountedSegment<S>>(
    @JvmField val segmentId: Long,
    prev: S?,
    initialPointers: Int,
) : LinkedNode<S>(prev), SegmentMarker {

    // The pointers counter lives above POINTERS_SHIFT, the lower bits count cleaned slots
    private val cleanedAndPointers = atomic(initialPointers shl POINTERS_SHIFT)

    /**
     * Removed only when the whole word equals maxSlots, meaning no pointers remain and every slot
     * is cleaned, and a next segment exists, so the tail segment is never removed.
     */
    final override val isRemoved: Boolean
        get() = cleanedAndPointers.value == this@RefCountedSegment.maxSlots && next != null

    // returns `true` if this segment is logically removed (see `isRemoved`) after decrement
    fun releasePointer(): Boolean = cleanedAndPointers.addAndGet(-POINTERS_INC) ==
        this@RefCountedSegment.maxSlots && next != null

    // Counts one more cleaned slot; once the counter reaches `maxSlots`
    // this segment should be removed.
    fun onSlotCleaned() {
        // This matches only while the pointer bits are zero. While pointers are held, removal
        // waits until releasePointer reports true to its caller.
        if (cleanedAndPointers.incrementAndGet() == this@RefCountedSegment.maxSlots) {
            // Logically remove this segment.
            removeFromList()
        }
    }

    // increments the number of pointers, returns `true` on success,
    // `false` if this segment is logically removed (see `isRemoved`).
    fun incPointers(): Boolean {
        while (true) {
            val cur = cleanedAndPointers.value
            // If this segment is logically removed, return immediately.
            if (cur == this@RefCountedSegment.maxSlots && next != null) return false
            // The CAS retries from the removal check, so a pointer is never added to a segment
            // that became removed in between.
            if (cleanedAndPointers.compareAndSet(cur, cur + POINTERS_INC)) return true
        }
    }

    /**
     * Must stay below 1 shl 16, or cleaned counts spill into the pointer bits. Example: 2 pointers
     * and 3 of 3 slots cleaned give 131075, not 3.
     */
    abstract val maxSlots: Int

    /**
     * Handles cancellation of the cell with the specified [index] in this segment
     * and the specified cancellation [context].
     */
    abstract fun onCancellation(index: Int, context: CoroutineContext)

    companion object {
        // The shift of the pointers sub-counter
        // in `cleanedAndPointers`.
        private const val POINTERS_SHIFT = 16

        // An increment for pointers sub-counter.
        // In other words, (1 shl POINTERS_SHIFT).
        private const val POINTERS_INC = 1 shl POINTERS_SHIFT
    }
}
