/*
 * A task that skips bytesToDiscard bytes from source, passes streamId and ErrorCode.CANCEL to
 * connection.w.r, then removes streamId from connection.y while holding the connection's lock. An
 * IOException stops the remaining steps.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class CancelStreamTask(
    taskName: String,
    @JvmField val connection: qc1,
    @JvmField val streamId: Int,
    @JvmField val source: vj,
    @JvmField val bytesToDiscard: Int,
    inFinished: Boolean
) : ScheduledTask(taskName, true) {
    override fun getDelay(): Long {
        try {
            source.skip(bytesToDiscard.toLong())
            connection.w.r(streamId, ErrorCode.CANCEL)
            synchronized(connection) {
                connection.y.remove(streamId)
            }
        } catch (_: IOException) {
        }
        return -1L
    }

}
