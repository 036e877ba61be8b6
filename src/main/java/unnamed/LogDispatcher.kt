/*
 * Fans log lines out to registered listeners, optionally masking the text first. log joins the
 * message and stack trace with a newline and hands off to dispatchLog, which masks once when
 * maskingEnabled is set and then calls each listener in list order under the instance lock.
 */
package unnamed

import com.eltator.framework.log.mask.LogMasker
import com.eltator.framework.log.mask.MaskingXlogTree

class LogDispatcher {
    @Volatile
    var maskingEnabled: Boolean = false
    val listeners = ArrayList<LogListener>()

    // 日志到达时调用，分发给所有监听者
    @Synchronized
    fun dispatchLog(level: Int, tag: String?, message: String) {
        val displayMessage = if (maskingEnabled) {
            MaskingXlogTree.fallbackMasker.mask(message)
        } else {
            message
        }

        for (listener in listeners) {
            listener.onLog(level, tag, displayMessage)
        }
    }

    /** Dispatches [message] with the stack trace of [t] appended (ReportLog's entry point). */
    fun log(level: Int, tag: String?, message: String?, t: Throwable?) {
        val text = listOfNotNull(message, t?.let { android.util.Log.getStackTraceString(it) })
            .joinToString("\n")
        dispatchLog(level, tag, text)
    }
}
