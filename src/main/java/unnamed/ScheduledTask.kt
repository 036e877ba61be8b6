/*
 * Base for named tasks that may be periodic; lastRunTime starts at -1.
 */
package unnamed

abstract class ScheduledTask(val name: String, val periodic: Boolean) {
    var callback: TaskCallback? = null

    var lastRunTime: Long = -1

    abstract fun getDelay(): Long

    final override fun toString(): String {
        return name
    }
}
