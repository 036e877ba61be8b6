/*
 * Error log path under the cache dir; needs the app context set first.
 */
package unnamed

import java.util.Date

object AppConstants {
    val errorLogPath = "${AppContextHolder.getAppContext()!!.getCacheDir()}/custom_error"
    val createdAt = Date()
}
