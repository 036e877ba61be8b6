/*
 * Reads the context from AppContextHolder and resolves its strings with it; the throw helpers
 * return Nothing.
 */
package unnamed

import android.content.Context

/** Small app-wide helpers: the application context, its strings, and argument failures. */
object AppUtils {
    @JvmStatic
    fun getAppContext(): Context = AppContextHolder.getAppContext()

    @JvmStatic
    fun getString(resId: Int): String = getAppContext().getString(resId)

    @JvmStatic
    fun getStringResource(resId: Int): String = getString(resId)

    /**
     * Since it returns Nothing, a caller can use it on the right of an elvis.
     */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}
