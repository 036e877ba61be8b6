package unnamed

import com.eltator.oops.crash.CrashType
import com.eltator.oops.crash.data.EmergencyInfo
import com.eltator.oops.crash.data.XCrashCallbackContent
import com.eltator.oops.crash.report.OopsReporter
import java.util.UUID
import xcrash.ICrashCallback

/**
 * Hears a crash of [type] that xCrash caught: files a report with the tombstone it wrote and tells
 * the app's crash handler, which asks for the report to be sent again on the next launch.
 */
class CrashTypeCallback(private val type: CrashType) : ICrashCallback {

    override fun onCrash(logPath: String?, emergency: String?) {
        val reportId = UUID.randomUUID().toString()
        try {
            val info = EmergencyInfo(
                reportId,
                type,
                message = emergency.orEmpty(),
                xcrashContent = XCrashCallbackContent(emergency.orEmpty(), logPath.orEmpty()),
            )
            info.fromRuntimeAppInfo()
            info.fromExtAttachmentInfo()
            OopsReporter.report(info)
        } catch (e: Exception) {
            AppLogger.e(e)
        }
        CrashState.startupCallback?.onCrash(type, logPath, reportId)
    }
}
