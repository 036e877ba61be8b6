/*
 * Routes app logging through one lazily built dispatcher. The init block attaches two listeners to
 * it: one uses an ALogStrategy, and the other uses the strategy from the second lazy. It then logs
 * a version line under the tag "feedback". The logger, instance, console and UNDEFINED accessors
 * all return this same object, while log and logWriter reach the dispatcher.
 */
package unnamed

import android.os.Build
import com.eltator.framework.log.log.ALogStrategy

object AppLogger : Logger2.Delegate() {

    private val loggerLazy = lazy(LogComponentFactory(1))

    private val deviceInfoLazy = lazy(LogComponentFactory(2))

    init {
        with(loggerLazy.value as LogDispatcher) {
            val alogListener = ALogStrategy()
            listeners.add(LogListener().also { it.strategy = alogListener })
            listeners.add(LogListener().also { it.strategy = deviceInfoLazy.value as DefaultLogStrategy })
        }

        log("feedback", "<---version: ${AppInfo.versionName()}, os_version: ${Build.VERSION.SDK_INT}-->")
    }

    /** The logger itself, under the names callers reach it by. */
    @JvmStatic
    val logger: AppLogger
        get() = this

    @JvmStatic
    val instance: AppLogger
        get() = this

    @JvmStatic
    val console: AppLogger
        get() = this

    @JvmStatic
    val UNDEFINED: AppLogger
        get() = this

    /** The dispatcher behind [log] (tag, message); callers that write to it synchronize on it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val logWriter: Lazy<LogDispatcher>
        get() = loggerLazy as Lazy<LogDispatcher>

    @JvmStatic
    fun log(tag: String, message: String) {
        with(loggerLazy.value as LogDispatcher) {
            // Locks on the dispatcher itself, the same monitor that logWriter callers use, so
            // concurrent log calls dispatch one at a time.
            synchronized(this) {
                dispatchLog(4, tag, message)
            }
        }
    }
}
