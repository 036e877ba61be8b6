/*
 * Process-wide mutable holders for one shared UserSettings and the application Context, exposed to
 * Java as static fields.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context

object AppGlobals2 {
    @JvmField
    var sharedHelper: UserSettings = UserSettings()
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var appContext: Context? = null
}
