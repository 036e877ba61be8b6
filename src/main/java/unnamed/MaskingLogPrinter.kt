/*
 * Prints Logger2 messages through xlog's Log and, when maskSensitive is set, passes the text
 * through SensitiveDataMasker first.
 */
package unnamed

import com.eltator.framework.log.SensitiveDataMasker
import com.tencent.mars.xlog.Log

class MaskingLogPrinter(val maskSensitive: Boolean = false) : Logger2.Printer() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        var maskedMessage = message
        if (maskSensitive) {
            maskedMessage = SensitiveDataMasker.maskText(message)
        }
        // A null tag becomes empty. Debug, info, warn and verbose messages append the throwable's
        // toString. Error and assert go to printErrStackTrace inside runCatching, so a failure
        // there is swallowed. Any other priority prints nothing.
        when(priority) {
            android.util.Log.DEBUG -> Log.d(tag ?: "", if (t == null) maskedMessage else "$maskedMessage $t")
            android.util.Log.INFO -> Log.i(tag ?: "", if (t == null) maskedMessage else "$maskedMessage $t")
            android.util.Log.WARN -> Log.w(tag ?: "", if (t == null) maskedMessage else "$maskedMessage $t")
            android.util.Log.VERBOSE -> Log.v(tag ?: "", if (t == null) maskedMessage else "$maskedMessage $t")
            android.util.Log.ASSERT, android.util.Log.ERROR -> runCatching { Log.printErrStackTrace(tag ?: "", t, maskedMessage, null) }
        }
    }
}
