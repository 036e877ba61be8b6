package unnamed

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.io.File
import java.io.FilenameFilter

/**
 * The Facebook SDK's instrument report files (crash, ANR...), as the app's copies of its crash
 * and ANR handlers use them: the served SDK's [InstrumentUtility] does the work.
 */
object InstrumentReports {
    /** Whether [element] is a frame of Facebook's or Meta's own code. */
    @JvmStatic
    fun isSdkFrame(element: StackTraceElement): Boolean = InstrumentUtility.isFromFbOrMeta(element)

    /** The folder the reports are kept in, null when it cannot be had. */
    @JvmStatic
    fun getReportDir(): File? = InstrumentUtility.getInstrumentReportDir()

    @JvmStatic
    fun reportDirectory(): File? = getReportDir()

    /** Whether [thread] runs Facebook's or Meta's code, so that its hang is worth reporting. */
    @JvmStatic
    fun shouldReport(thread: Thread): Boolean = InstrumentUtility.isSDKRelatedThread(thread)

    /** Sends [reports] under [key] to the Graph API; [callback] hears the response. */
    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback?) =
        InstrumentUtility.sendReports(key, reports, callback)
}

/** [InstrumentReports] under the name the ANR sender uses. */
typealias AnalyticsLogger = InstrumentReports

/** Report files of one kind: the kind's prefix, a number, ".json". */
private fun isReportFile(prefix: String, name: String): Boolean =
    Regex("^" + Regex.escape(prefix) + "[0-9]+\\.json$").matches(name)

/** Crash report files; [kind] is the caller's tag (1 for crash reports). */
class CrashFileFilter(@JvmField val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean = isReportFile(InstrumentUtility.CRASH_REPORT_PREFIX, name)
}

/** ANR report files. */
class AnrFileFilter : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean = isReportFile(InstrumentUtility.ANR_REPORT_PREFIX, name)
}
