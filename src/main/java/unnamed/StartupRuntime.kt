package unnamed

import android.annotation.SuppressLint
import android.content.Context

/**
 * What the startup tasks share while StartupCore runs: the config (set before the run; its
 * enabled flag switches the startup log) and the application context that BaseInitializer tasks
 * are given.
 */
object StartupRuntime {

    var config: StartupConfig? = null
        set(value) {
            field = value
            AppGlobals2.sharedHelper.enabled = value?.enabled ?: false
        }

    @SuppressLint("StaticFieldLeak")
    @JvmStatic
    var context: Context? = null
}
