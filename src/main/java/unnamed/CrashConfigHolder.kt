package unnamed

import android.os.Handler
import android.os.Looper
import com.eltator.configurationcenter.crash.BaseCrashConfig

class CrashConfigHolder {

    companion object {
        val instance by lazy(ServiceProvider(6))
    }

    var config: BaseCrashConfig = BaseCrashConfig()

    @Volatile
    var scheduled: Boolean = false

    /** The same flag, under the name the config observer uses: the watchdog task was posted. */
    var posted: Boolean
        get() = scheduled
        set(value) { scheduled = value }

    /** Turns the catcher off: back to the default config, whose switch is off. */
    fun disable() {
        config = BaseCrashConfig()
    }

    /**
     * Posts one task to the main thread each time scheduled is set. Further calls do nothing until
     * it is set again.
     */
    fun dispatchPending() {
        if (!scheduled) return
        scheduled = false
        val body = LoadMoreRunnable(12)
        val handler = Handler(Looper.getMainLooper())
        handler.post(body)
    }
}
