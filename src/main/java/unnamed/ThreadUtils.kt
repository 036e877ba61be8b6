/*
 * Returns the id of the thread that calls getCurrentThreadId.
 */
package unnamed

object ThreadUtils {
    @JvmStatic
    fun getCurrentThreadId(): Long = Thread.currentThread().id
}
