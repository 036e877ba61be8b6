package unnamed

import android.content.Context

object AppContextHolder {
    val contextLazy: Lazy<Any?> = lazy { getAppContext() }

    @JvmField
    var appContext: Context? = null

    // Fails through Checks when the context has not been set yet
    @JvmStatic
    fun getAppContext(): Context {
        val context = appContext
        if (context != null) {
            return context
        }
        throw NullPointerException("u should init first")
    }

    /** The application context under the other names callers use for it. */
    @JvmStatic
    fun get(): Context = getAppContext()

    @JvmStatic
    fun getContext(): Context = getAppContext()

    @JvmStatic
    fun getApp(): Context = getAppContext()

    @JvmStatic
    fun getApplication(): Context = getAppContext()
}
