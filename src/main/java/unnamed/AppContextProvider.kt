package unnamed

import android.content.Context

/** The application context, under the name some callers use for it. */
object AppContextProvider {
    @JvmStatic
    fun get(): Context = AppContextHolder.getAppContext()

    @JvmStatic
    fun getContext(): Context = AppContextHolder.getAppContext()
}
