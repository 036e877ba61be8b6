package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The real-time log entry point: each tagged line goes to [AppLogger] (as RealtimeHttpInterceptor
 * writes its REALTIME_HTTP_V1 lines). [logState] says whether a line is also echoed to logcat.
 */
object RealtimeLogLogger {

    class LogState {
        /** Whether lines are echoed to logcat as well. */
        val enabled = AtomicBoolean(true)
    }

    val logState = LogState()

    fun log(tag: String, content: String) {
        AppLogger.log(tag, content)
        if (logState.enabled.get()) Log.i(tag, content)
    }
}
