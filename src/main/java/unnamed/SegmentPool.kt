package unnamed

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {
    /**
     * A take swaps this marker into a bucket while it holds that bucket, and recycle gives up when
     * it sees it.
     */
    @JvmField
    val EMPTY_SEGMENT: BufferSegment = BufferSegment(byteArrayOf(), 0, 0, false)

    @JvmField
    val bucketCount: Int = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    @JvmField
    val hashBuckets: Array<AtomicReference<BufferSegment?>> = Array(bucketCount) { AtomicReference() }

    @JvmStatic
    fun recycle(segment: BufferSegment) {
        // Only an unlinked segment can be recycled.
        require(segment.next == null && segment.prev == null)

        if (segment.shared) return  // This segment cannot be recycled.

        val thread = Thread.currentThread()
        val i = (thread.id and (bucketCount - 1).toLong()).toInt()
        val bucket = hashBuckets[i]

        val oldNext = bucket.get()
        if (oldNext === EMPTY_SEGMENT) return  // A racing caller owns this bucket.
        val oldLimit = oldNext?.limit ?: 0
        if (oldLimit >= 65536) {
            return  // Pool is full.
        }

        segment.next = oldNext
        segment.pos = 0
        // The head's limit holds the bucket's pooled byte total, 8192 per segment, so a bucket
        // keeps at most 8 segments (65536).
        segment.limit = oldLimit + 8192

        // Retry only while the bucket still holds the same head.
        do {
            if (bucket.compareAndSet(oldNext, segment)) {
                return  // We successfully recycled the segment.
            }
        } while (bucket.get() === oldNext)
        // On failure the segment is unlinked so it does not point into the pool.
        segment.next = null
    }

    @JvmStatic
    fun take(): BufferSegment {
        val thread = Thread.currentThread()
        val i = (thread.id and (bucketCount - 1).toLong()).toInt()
        val bucket = hashBuckets[i]
        // The swap locks the bucket. Every branch below must store a real head again, except the
        // one where another caller already held it.
        val first = bucket.getAndSet(EMPTY_SEGMENT)
        when {
            first === EMPTY_SEGMENT -> {
                // We couldn't swap in since a racing caller owns this bucket.
                return BufferSegment()
            }

            first == null -> {
                // We swapped in empty, but there was nothing there.
                bucket.set(null)
                return BufferSegment()
            }

            else -> {
                // Restoring the rest of the chain also releases the bucket.
                bucket.set(first.next)
                first.next = null
                // limit held the pool byte count, so it is cleared before reuse.
                first.limit = 0
                return first
            }
        }
    }
}
