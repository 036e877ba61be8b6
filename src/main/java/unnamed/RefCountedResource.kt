package unnamed

/**
 * A resource shared by several users. A release request marks it under [lock], tells [listener],
 * and closes it only when [useCount] is 0; otherwise the last user closes it.
 */
interface RefCountedResource {
    val lock: Any
    var releaseRequested: Boolean
    val listener: ReleaseListener
    val useCount: Int
    fun close()

    fun interface ReleaseListener {
        fun notifyReleased()
    }
}
