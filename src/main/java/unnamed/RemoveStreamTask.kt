/*
 * When asked for its delay, calls remove(streamId) on connection.y while holding the connection's
 * lock, then returns -1L.
 */
package unnamed

import okhttp3.internal.http2.ErrorCode

internal class RemoveStreamTask(
    name: String, private val connection: qc1,
    private val streamId: Int, errorCode: ErrorCode
) : ScheduledTask(name, true) {
    override fun getDelay(): Long {
        synchronized(connection) {
            connection.y.remove(streamId)
        }
        return -1L
    }
}
