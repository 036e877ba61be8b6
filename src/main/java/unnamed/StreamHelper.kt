package unnamed

/** Helpers of the streaming engine: its log sink and the size match used to pick a resolution. */
object StreamHelper {

    /** The installed live log sink, or null (the engine then writes to logcat). */
    @JvmStatic
    val logger: LiveLogDelegate?
        get() = LiveStreamLog.logger

    /** Whether [size] (width, height) is exactly [width] x [height]. */
    @JvmStatic
    fun matchSize(size: Pair<Int, Int>, width: Int, height: Int): Boolean =
        size.first == width && size.second == height
}
