package unnamed

import android.content.Context

/**
 * A startup task that needs the application context: the context set in StartupRuntime by
 * MyApplication before StartupCore runs. A task overrides [initialize], [startup] or [init], each
 * of which by default hands on to the next.
 */
abstract class BaseInitializer : BaseTask2() {

    override fun onStartup() {
        initialize(StartupRuntime.context!!)
    }

    open fun initialize(context: Context) {
        startup(context)
    }

    open fun startup(context: Context) {
        init(context)
    }

    open fun init(context: Context) {
    }
}
