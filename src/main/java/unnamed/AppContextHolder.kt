package unnamed

import android.content.Context

object AppContextHolder {
    val contextLazy: Lazy<Any?> = lazy(ContextLazyInitializer(0))

    @JvmField
    var appContext: Context? = null

    // Fails through Checks when the context has not been set yet
    @JvmStatic
    fun getAppContext(): Context? {
        if (appContext != null) {
            return appContext
        }
        Checks.throwNullPointer("u should init first")
        return null
    }
}
