/*
 * Two shared ObjectFormatter markers and a clamped conversion from milliseconds to nanoseconds.
 */
package unnamed

object TaskStates {
    @JvmField
    val removedTask = ObjectFormatter("REMOVED_TASK", 4)

    @JvmField
    val closedEmpty = ObjectFormatter("CLOSED_EMPTY", 4)

    /**
     * 毫秒转换为纳秒，非正数返回 0，溢出时返回 Long.MAX_VALUE
     */
    @JvmStatic
    fun millisToNanos(sourceDuration: Long): Long {
        // For example, 5 ms gives 5,000,000 ns, -3 gives 0, and huge inputs give Long.MAX_VALUE.
        return when {
            sourceDuration <= 0 -> 0
            // Long.MAX_VALUE / 1_000_000
            sourceDuration >= 9223372036854L -> Long.MAX_VALUE
            else -> sourceDuration * 1000000L
        }
    }
}
