/*
 * Value object compared, hashed and printed field by field over its five properties.
 */
package unnamed

/** Holds the details of a navigation event. */
class NavigationEvent(
    val swipeEdge: Int,
    val progress: Float,
    val touchX: Float,
    val touchY: Float,
    val frameTimeMillis: Long,
) {
    /**
     * No-arg form: swipeEdge is 2, and progress, touch position and frame time are all zero.
     */
    constructor():this(2, 0f, 0f, 0f, 0L)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavigationEvent
        if (touchX != other.touchX || touchY != other.touchY || progress != other.progress) return false
        if (swipeEdge != other.swipeEdge) return false
        return frameTimeMillis == other.frameTimeMillis
    }

    /**
     * Combines the same five fields that equals checks, so equal events hash alike. The no-arg
     * event gives 0, 0, 0, then 31*0+2=2, then 31*2+0=62.
     */
    override fun hashCode(): Int {
        var result = touchX.hashCode()
        result = 31 * result + touchY.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + swipeEdge
        result = 31 * result + frameTimeMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationEvent(" +
            "touchX=$touchX, " +
            "touchY=$touchY, " +
            "progress=$progress, " +
            "swipeEdge=$swipeEdge, " +
            "frameTimeMillis=$frameTimeMillis" +
            ")"
    }
}
