/*
 * Forwards java.util.logging records to Android's Log. Each record's level becomes WARN, INFO or
 * DEBUG. The tag comes from LoggerRegistry.loggerTags, or else from the shortened logger name.
 * Records that Log.isLoggable rejects are dropped. Any throwable's stack trace is appended, and
 * the text is printed in pieces split at newlines and at 4000 characters. close and flush do
 * nothing because each record is written straight to Log.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArraySet
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlin.math.min

object LogcatHandler : Handler() {
    override fun close() {
    }

    override fun flush() {
    }

    override fun publish(r: LogRecord) {
        var configuredLoggers: CopyOnWriteArraySet<Logger> = LoggerRegistry.loggers
        var loggerName = r.getLoggerName()
        var level = r.getLevel().intValue()
        var defaultLevelValue = Level.INFO.intValue()
        var loggingLevel: Int
        // Levels above INFO's 800, such as WARNING or SEVERE, map to WARN; INFO maps to INFO; FINE
        // and lower map to DEBUG.
        if (level > defaultLevelValue) {
            loggingLevel = Log.WARN
        } else if (r.getLevel().intValue() == defaultLevelValue) {
            loggingLevel = Log.INFO
        } else {
            loggingLevel = Log.DEBUG
        }
        var msg = r.getMessage()
        var thrown = r.getThrown()
        var tag: String? = LoggerRegistry.loggerTags[loggerName]
        if (tag == null) {
            // Loggers without a registered tag use their name, cut to 23 characters.
            tag = StringTruncator.take(23, loggerName)
        }
        // The level check comes before the stack trace is built, so suppressed records cost no
        // string work.
        if (!Log.isLoggable(tag, loggingLevel)) {
            return
        }
        if (thrown != null) {
            msg = msg + '\n' + Log.getStackTraceString(thrown)
        }
        // Split by line, then ensure each line can fit into Log's maximum length.
        var lengthMsg = msg.length
        var i: Int = 0
        // For a 9000-character line with no newline, the chunks are 0–4000, 4000–8000 and
        // 8000–9000. The i++ then skips the newline, or ends the loop at the end of the text. An
        // empty message prints nothing.
        while (i < lengthMsg) {
            var newline = msg.indexOf('\n', i)
            newline = if (newline != -1) newline else lengthMsg
            do {
                var end = min(newline, i + 4000)
                Log.println(loggingLevel, tag, msg.substring(i, end))
                i = end
            } while (i < newline)
            i++
        }
    }
}
