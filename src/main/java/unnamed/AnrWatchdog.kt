/*
 * Records the main thread's stack when this app is reported as not responding. The worker gets the
 * ActivityManager from the SDK's application context and passes it to checkProcessErrorState. That
 * method scans the error-state entries for NOT_RESPONDING ones carrying this app's uid. Any
 * throwable goes to CrashShieldHandler, and once this class is listed there as crashing, every
 * later check returns at once.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData

import java.util.concurrent.Executors

import org.json.JSONArray

internal object AnrWatchdog {
    val appUid = Process.myUid()
    val executor = Executors.newSingleThreadScheduledExecutor()
    var lastStackTrace: String = ""

    val worker = Runnable {
        // If the service is not an ActivityManager, the run ends without checking.
        val activityManager = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return@Runnable
        checkProcessErrorState(activityManager)
    }

    fun checkProcessErrorState(activityManager: ActivityManager) {
        if (CrashShieldHandler.crashingObjects.contains(AnrWatchdog::class.java)) {
            return
        }
        try {
            val errorStateInfos = activityManager.getProcessesInErrorState()
            if (errorStateInfos != null) {
                for (errorStateInfo in errorStateInfos) {
                    if (errorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && errorStateInfo.uid == appUid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = mainThread.stackTrace
                        val trace = JSONArray()
                        for (e in stackTrace) {
                            trace.put(e.toString())
                        }
                        val traceStr = trace.toString()
                        // A trace is saved only when it differs from the last saved one and
                        // shouldReport allows it, so repeated checks of the same hang record it
                        // once.
                        if (traceStr != lastStackTrace && AnalyticsLogger.shouldReport(mainThread)) {
                            lastStackTrace = traceStr
                            InstrumentData.Builder.build(errorStateInfo.shortMsg, traceStr).save()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleCrash(t, AnrWatchdog::class.java)
        }
    }

}
