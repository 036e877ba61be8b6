package unnamed

import com.eltator.startup.StartupTask
import com.eltator.startup.TaskMeta

/**
 * Base of the app's startup tasks as StartupCore holds them. The dispatch calls [execute]; a task
 * does its work by overriding whichever of [execute], [run] or [onStartup] it uses, each of
 * which by default hands on to the next.
 */
abstract class BaseTask2 : StartupTask() {

    /** The task's record under the names the startup code reads it by. */
    val config: TaskMeta
        get() = meta

    fun meta(): TaskMeta = meta

    fun getStartup(): TaskMeta = meta

    override fun execute() {
        run()
    }

    open fun run() {
        onStartup()
    }

    open fun onStartup() {
    }
}
