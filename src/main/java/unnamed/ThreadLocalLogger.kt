/*
 * Forwards logs to AppLogger unless this thread's flag is true; a set flag is cleared by the next
 * call, so it affects one log only.
 */
package unnamed

internal class ThreadLocalLogger : Logger3 {
    val suppressLogging = ThreadLocal<Boolean?>()

    override fun log(priority: Int, tag: String?, message: String) {
        val loggingSuppressed = suppressLogging.get()
        if (loggingSuppressed != null) {
            suppressLogging.remove()
        }

        if (loggingSuppressed != true) {
            val logger = AppLogger.instance
            logger.tag(tag ?: "")
            logger.log(priority, message)
        }
    }
}
