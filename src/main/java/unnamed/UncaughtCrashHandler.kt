/*
 * Installs itself as the default uncaught exception handler when constructed. On a crash it
 * finishes all activities, forwards to the previous handler if there is one, then kills the
 * process and exits with 444.
 */
package unnamed

import android.os.Process

import com.eltator.baseui.util.AppLifecycle

import kotlin.system.exitProcess

internal class UncaughtCrashHandler(
    val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        AppLifecycle.finishAllActivities()
        previousHandler?.uncaughtException(t, e)
        Process.killProcess(Process.myPid())
        exitProcess(444)
    }
}
