package unnamed

import android.content.Context

/** The application context, under the name some callers use for it. */
object AppContext {
    @JvmStatic
    fun get(): Context = AppContextHolder.getAppContext()
}
