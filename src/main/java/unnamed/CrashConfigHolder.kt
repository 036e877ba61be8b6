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
