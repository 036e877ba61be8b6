package unnamed

/**
 * A resource that closes itself once its last reference is released and a delay has passed. The
 * delayed close runs under [lock]: it clears [closeScheduled] and closes only when [refCount] is 0
 * and it is not [closed] yet, calling [onAutoClose] first and then [closeNow].
 */
interface AutoCloser {
    val lock: Any
    var closeScheduled: Boolean
    val refCount: Int
    val closed: Boolean
    val onAutoClose: () -> Unit
    fun closeNow()
}
