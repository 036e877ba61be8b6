/*
 * Collects saved ANR reports from the analytics report directory, keeps the valid ones, sorts them
 * and uploads up to five through AnalyticsLogger.sendReports under the "anr_reports" key. When the
 * response has no error, the callback clears the loaded reports. Any Throwable, whether in the
 * upload or in the callback, is passed to CrashGuard.handleThrowable.
 */
package unnamed

import com.facebook.GraphRequest
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONArray
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportSender {
    private val enabled = AtomicBoolean(false)

    @JvmStatic
    fun uploadAnrReports() {
        // Returns without doing anything once CrashGuard's crashingObjects contains this class.
        if (CrashGuard.crashingObjects.contains(AnrReportSender::class.java)) {
            return
        }

        try {
            // Nothing is read or sent while Utility reports data processing as restricted.
            if (!Utility.isDataProcessingRestricted) {
                val report = AnalyticsLogger.reportDirectory()
                // A missing directory yields an empty array, so sendReports is still called, with
                // an empty JSONArray.
                val reportFiles = report?.listFiles(AnrFileFilter()) ?: emptyArray<File>()
                val anrReports = ArrayList<InstrumentData>()
                for (file in reportFiles) {
                    anrReports.add(InstrumentData.Builder.load(file))
                }

                val validReports = anrReports.filter { it.isValid }
                // The order comes from InstrumentData's own compareTo, and the first five after
                // sorting are the ones uploaded.
                val sortedReports = validReports.sortedWith { reportA, reportB ->
                    reportA.compareTo(reportB)
                }

                // at most five reports are sent per upload
                val sampleReports = JSONArray()
                for (i in 0 until minOf(sortedReports.size, 5)) {
                    sampleReports.put(sortedReports[i])
                }

                AnalyticsLogger.sendReports(
                    "anr_reports", sampleReports,
                    GraphRequest.Callback { response ->
                        try {
                            // Reports are cleared only when the response carries no error; a
                            // failed request leaves them uncleared.
                            if (response.error == null) {
                                for (reportFile in sortedReports) {
                                    reportFile.clear()
                                }
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(e, this)
                        }
                    }
                )
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReportSender::class.java)
        }
    }
}
