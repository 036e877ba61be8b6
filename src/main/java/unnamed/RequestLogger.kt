/*
 * Keeps a tag and a replaceable text buffer for one logging behavior, and its companion holds a
 * shared map from access tokens to a fixed placeholder string. Token registration goes through the
 * companion's synchronized methods, which fill that map.
 */
package unnamed

import com.facebook.LoggingBehavior
import com.facebook.f
import java.util.HashMap

class RequestLogger(val behavior: LoggingBehavior) {
    init {
        ArgumentValidator.requireNotEmpty("Request", "tag")
    }

    val tag = "FacebookSDK." + "Request"
    var logBuffer: StringBuilder = StringBuilder()

    fun clearBuffer() {
        logBuffer.toString()
        synchronized(f.c) {}
        // A fresh builder replaces the old one, so text appended afterwards starts from empty.
        logBuffer = StringBuilder()
    }

    fun flushLog() {
        f.h(behavior)
    }

    companion object LogHelper {
        @JvmField
        val tokenRedactions: HashMap<String, String> = HashMap()

        fun logMessage(behavior: LoggingBehavior, tag: String, message: String?) {
            synchronized(f.c) {}
        }

        fun logFormatted(
            behavior: LoggingBehavior,
            tag: String,
            format: String?,
            vararg args: Any?
        ) {
            synchronized(f.c) {}
        }

        @Synchronized
        fun registerAccessToken(accessToken: String) {
            f.h(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
            putRedactedToken(accessToken)
        }

        @Synchronized
        fun putRedactedToken(accessToken: String) {
            // Registering the same token again overwrites its entry with the same placeholder, so
            // the map keeps one entry per token.
            tokenRedactions.put(accessToken, "ACCESS_TOKEN_REMOVED")
        }
    }

}
