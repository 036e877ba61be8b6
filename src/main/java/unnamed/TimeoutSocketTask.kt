/*
 * Acts when a watchdog timeout fires, in a way the constructor fixes: a CancelableCall is
 * cancelled and a Socket is closed. Close failures are logged at WARNING rather than thrown. An
 * AssertionError is swallowed only when ParcelWriter.isAndroidGetsocknameError accepts it; any
 * other is rethrown. wrapTimeout turns an optional cause into a SocketTimeoutException with the
 * message "timeout".
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class TimeoutSocketTask private constructor(
    val mode: Int,
    val target: Any
) : WatchdogTimeout() {

    constructor(call: CancelableCall) : this(0, call)
    constructor(socket: Socket) : this(1, socket)

    override fun timedOut() {
        when (mode) {
            0 -> (target as CancelableCall).cancel()
            else -> {
                val socket = target as Socket
                try {
                    socket.close()
                } catch (e: Exception) {
                    IoLogger.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
                } catch (e: AssertionError) {
                    if (!ParcelWriter.isAndroidGetsocknameError(e)) throw e
                    IoLogger.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
                }
            }
        }
    }

    fun wrapTimeout(e: IOException?): IOException {
        val ioException = SocketTimeoutException("timeout")
        if (e != null) {
            ioException.initCause(e)
        }
        return ioException
    }
}
