package unnamed

import android.os.Build
import android.os.Process
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the parts of a tombstone file for a custom error, in the layout of xCrash's tombstones
 * (a header of `Key: 'value'` lines that its parser reads, then logcat and process details).
 */
object EmergencyFormatter {
    private const val SEPARATOR =
        "*** *** *** *** *** *** *** *** *** *** *** *** *** *** *** ***\n"

    private fun time(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date)

    /** The header: maker, type, start and crash time, app, device, and the crashing thread. */
    @JvmStatic
    fun formatHeader(startTime: Date, crashTime: Date, appId: String, appVersion: String): String =
        SEPARATOR +
            "Tombstone maker: 'xCrash 3.1.0'\n" +
            "Crash type: 'custom'\n" +
            "Start time: '${time(startTime)}'\n" +
            "Crash time: '${time(crashTime)}'\n" +
            "App ID: '$appId'\n" +
            "App version: '$appVersion'\n" +
            "API level: '${Build.VERSION.SDK_INT}'\n" +
            "OS version: '${Build.VERSION.RELEASE}'\n" +
            "ABI list: '${Build.SUPPORTED_ABIS.joinToString(",")}'\n" +
            "Manufacturer: '${Build.MANUFACTURER}'\n" +
            "Brand: '${Build.BRAND}'\n" +
            "Model: '${Build.MODEL}'\n" +
            "Build fingerprint: '${Build.FINGERPRINT}'\n" +
            "pid: ${Process.myPid()}, tid: ${Process.myTid()}, name: ${Thread.currentThread().name}\n"

    /**
     * This process's recent log lines from the main, system and events buffers (at most the given
     * number of lines from each; 0 skips a buffer).
     */
    @JvmStatic
    fun formatLog(mainLines: Int, systemLines: Int, eventsLines: Int): String {
        val sb = StringBuilder("logcat:\n")
        for ((buffer, lines) in listOf("main" to mainLines, "system" to systemLines, "events" to eventsLines)) {
            if (lines <= 0) continue
            sb.append("--------- tail end of log ").append(buffer).append(" (")
                .append("logcat -b $buffer -d -v threadtime -t $lines --pid ${Process.myPid()}").append(")\n")
            try {
                val process = ProcessBuilder(
                    "logcat", "-b", buffer, "-d", "-v", "threadtime", "-t", lines.toString(),
                    "--pid", Process.myPid().toString(),
                ).redirectErrorStream(true).start()
                process.inputStream.bufferedReader().useLines { seq -> seq.forEach { sb.append(it).append('\n') } }
            } catch (e: Exception) {
                sb.append("(logcat failed: ").append(e.message).append(")\n")
            }
        }
        return sb.append('\n').toString()
    }

    /** The process's memory and status details. */
    @JvmStatic
    fun formatDetails(): String {
        val sb = StringBuilder()
        for ((title, path) in listOf("memory info" to "/proc/meminfo", "process status" to "/proc/self/status")) {
            sb.append(title).append(":\n")
            try {
                sb.append(File(path).readText())
            } catch (e: Exception) {
                sb.append("(unavailable: ").append(e.message).append(")\n")
            }
            sb.append('\n')
        }
        return sb.toString()
    }
}
