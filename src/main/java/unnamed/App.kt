package unnamed

import android.content.Context

/** The running application. */
object App {
    /** The application context (set at startup). */
    @JvmStatic
    fun getContext(): Context = AppContextHolder.getAppContext()
}
