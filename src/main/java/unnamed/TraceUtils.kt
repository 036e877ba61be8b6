package unnamed

import android.os.Trace

/**
 * Runs block inside an android.os.Trace section named name and returns its result; the section
 * is closed even if block throws.
 */
object TraceUtils {
    @JvmStatic
    fun <T> traceSection(name: String, block: () -> T): T {
        Trace.beginSection(name)
        try {
            return block()
        } finally {
            Trace.endSection()
        }
    }
}
