/*
 * Reports uncaught exceptions whose stack traces contain a frame that InstrumentReports.isSdkFrame
 * accepts: the handler saves one crash report for the exception and then forwards it to the
 * handler it wraps, if any. CrashReportSender, shared through the companion, reads stored report
 * files, drops invalid ones, sorts the rest with SortComparator and sends up to five under
 * "crash_reports".
 */
package unnamed

import com.facebook.internal.instrument.InstrumentData

import java.io.File

import org.json.JSONArray

class CrashReportHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    companion object {
        @JvmField
        val reporter: CrashReportSender = CrashReportSender()

        @JvmField
        var instance: CrashReportHandler? = null
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var throwable: Throwable? = e
        var reported = false
        var last: Throwable? = null
        // Walks e and its causes; the identity check stops when a cause is the same object as the
        // throwable it came from, and a null cause ends the walk.
        while (throwable != null && throwable !== last) {
            for (element in throwable.stackTrace) {
                if (InstrumentReports.isSdkFrame(element)) {
                    // A match anywhere in the chain analyses and saves the outer e, not the nested
                    // throwable whose frame matched.
                    com.facebook.internal.instrument.ExceptionAnalyzer.execute(e)
                    InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
                    reported = true
                    break
                }
            }
            if (reported)
                break
            last = throwable
            throwable = throwable.cause
        }
        defaultHandler?.uncaughtException(t, e)
    }

    class CrashReportSender {
        fun sendStoredReports() {
            if (com.facebook.internal.Utility.isDataProcessingRestricted) {
                return
            }

            val reportFiles = InstrumentReports.getReportDir()
                ?.listFiles(CrashFileFilter(1)) ?: emptyArray<File>()
            var i = 0
            val reports = ArrayList<InstrumentData>(reportFiles.size)
            while (i < reportFiles.size) {
                reports.add(InstrumentData.Builder.load(reportFiles[i]))
                i++
            }
            val verified = arrayListOf<InstrumentData>()
            for (report in reports)
                if (report.isValid) verified.add(report)

            val sorted = verified.sortedWith(SortComparator(3))
            val validReportsData = JSONArray()
            // At most five reports go into the payload: with eight valid reports, indices 0 to 4
            // of the sorted list are sent, while the callback gets all eight.
            for (index in 0 until minOf(sorted.size, 5))
                validReportsData.put(sorted[index])
            InstrumentReports.sendReports(
                "crash_reports",
                validReportsData,
                InstrumentDataCallback(
                    sorted,
                    1
                )
            )
        }
    }
}
