package unnamed

/**
 * A video player as seen by a surface owner: the surface it renders to, and the calls that detach
 * it from that surface.
 */
interface SimplePlayer {
    val currentSurface: Any?
    fun checkNotReleased()
    fun stopRendering()
    fun setSurface(surface: Any?, ownsSurface: Boolean)
    fun notifyResize(width: Int, height: Int)
}
