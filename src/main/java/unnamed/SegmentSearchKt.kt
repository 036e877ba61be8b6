package unnamed

/**
 * Returns either a segment or closedMarker, so callers must compare by identity.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline fun <S : RefCountedSegment<S>> findSegment(
    start: S,
    id: Long,
    newSegment: (id: Long, prev: S?) -> S
): Any {
    /* Go through the segment linked list, starting from the [start] segment and adding, if needed, new segments using
       [newSegment] function, until we reach a non-removed segment whose id is at least [id]. */
    var cur = start
    while (cur.id < id || cur.isRemoved) {
        val next = cur.nextOrClosed()
        if (next === closedMarker) return closedMarker
        var nextSegment = next as S?
        if (nextSegment == null) {
            nextSegment = newSegment(cur.id + 1, cur)
            // Another thread set next first, so the loop retries with that segment.
            if (!cur.trySetNext(nextSegment)) continue
            // cur was removed meanwhile. Now that it has a successor, it can unlink.
            if (cur.isRemoved) cur.remove()
        }
        cur = nextSegment
    }
    return cur
}

val closedMarker = Symbol("CLOSED", 4)
