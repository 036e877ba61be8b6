package unnamed

import android.util.Patterns
import java.util.regex.Pattern

/** Text patterns. */
object UrlPatterns {
    /** A web address (http, https or a bare domain with a path). */
    @JvmField
    val pattern: Pattern = Patterns.WEB_URL
}
