/*
 * A segment whose atomic slot array and maxSlots both use SEGMENT_SIZE, so the capacity the base
 * class reports matches the array. Cancelling a slot also calls incPointers on the
 * reference-counted base.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

/*
 * Segment of semaphore slots; a cancelled slot is replaced with [CANCELLED].
 */
class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : 
    RefCountedSegment<SemaphoreSegment>(id, prev, pointers){
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray(SEGMENT_SIZE)

    override val maxSlots: Int
        get() = SEGMENT_SIZE

    override fun onCancellation(index: Int, context: kotlin.coroutines.d) {
        slots[index] = CANCELLED
        incPointers()
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
