/*
 * Returns a suspend block that, when attachments are requested, creates a tombstone file under the
 * error log directory, writes a header with the message plus log and detail sections, and records
 * the file as an attachment in CrashState. It then builds an EmergencyInfo from the arguments,
 * fills in runtime app info and, with attachments, the attachment info, and passes it to
 * OopsReporter. Each file step fails on its own: a failed create yields an empty attachment path,
 * and a failed header skips only the header.
 */
package xcrash

import android.util.Log
import com.eltator.oops.crash.CrashType
import com.eltator.oops.crash.data.AttachmentInfo
import com.eltator.oops.crash.data.EmergencyInfo
import com.eltator.oops.crash.data.ExtAttachmentInfo
import com.eltator.oops.crash.report.OopsReporter
import com.eltator.oops.crash.utils.AppInfo
import java.io.File
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import unnamed.AppConstants
import unnamed.AppLogger
import unnamed.CrashState
import unnamed.EmergencyFormatter

/**
 * Coroutine block of a custom error report: optionally writes a tombstone log file holding the
 * message and registers it as attachment, then hands an [EmergencyInfo] to [OopsReporter].
 */
internal fun customErrorReport(
    withAttachment: Boolean,
    message: String,
    reportId: String,
    crashType: CrashType,
    extraInfo: Map<String, String>?
): suspend CoroutineScope.() -> Unit = {
    if (withAttachment) {
        val path = AppConstants.errorLogPath
        File(path).mkdirs()
        val reason = message
        val date = Date()
        var logFile: File?
        try {
            // The name embeds the time in milliseconds times 1000, zero padded to 20 digits; at 5
            // ms this gives tombstone_00000000000000005000_custom_error.xcrash.
            logFile = File(
                String.format(Locale.US, "%s/%s_%020d_%s", path, "tombstone", date.time * 1000L, "custom_error.xcrash")
            )
            logFile.createNewFile()
        } catch (e: Exception) {
            Log.e("xcrash", "CustomErrorReporter createLogFile failed", e)
            logFile = null
        }
        var emergency: String?
        try {
            emergency = EmergencyFormatter.formatHeader(AppConstants.createdAt, date, AppInfo.appId, "appVersion") +
                "\n " + reason
        } catch (e: Exception) {
            Log.e("xcrash", "CustomErrorReporter getEmergency failed", e)
            emergency = null
        }
        if (logFile != null) {
            var raf: RandomAccessFile? = null
            try {
                // Mode rws writes content and metadata to storage synchronously, so sections
                // written before a later failure stay on disk.
                raf = RandomAccessFile(logFile, "rws")
                if (emergency != null) {
                    raf.write(emergency.toByteArray(Charset.forName("UTF-8")))
                }
                raf.write(EmergencyFormatter.formatLog(1000, 0, 0).toByteArray(Charset.forName("UTF-8")))
                raf.write(EmergencyFormatter.formatDetails().toByteArray(Charset.forName("UTF-8")))
            } catch (e: Exception) {
                Log.e("xcrash", "CustomErrorReporter write log file failed", e)
            } finally {
                if (raf != null) {
                    try {
                        raf.close()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        val logPath = logFile?.path ?: ""
        // Assigned before fromExtAttachmentInfo is called below; the attachment name appends the
        // current millis, so repeated reports with one reportId differ by time.
        CrashState.extraInfo = ExtAttachmentInfo(
            listOf(AttachmentInfo("custom_" + reportId + "_" + System.currentTimeMillis(), logPath, true))
        )
    }
    val info = EmergencyInfo(
        reportId,
        crashType,
        message = message,
        extraInfo = extraInfo,
        withAttachment = withAttachment
    )
    AppLogger.setTag("OopsLog")
    AppLogger.info("onCustomError reportId : " + reportId)
    info.fromRuntimeAppInfo()
    if (withAttachment) {
        info.fromExtAttachmentInfo()
    }
    OopsReporter.report(info)
}
