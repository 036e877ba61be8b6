package unnamed

import java.text.DateFormat

/** Date formats kept for reuse on the main thread (they are not thread-safe), by pattern. */
object DateFormatCache {
    @JvmField
    val formats: HashMap<String, DateFormat> = HashMap()
}
