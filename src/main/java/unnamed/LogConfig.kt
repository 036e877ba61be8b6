package unnamed

/**
 * How a module writes its log: the folder of its log files, the lowest level printed
 * (android.util.Log levels: 3 debug, 4 info...), whether debug output is on, and an id that marks
 * its lines ([touchId], empty for none).
 */
data class LogConfig(
    val logPath: String,
    val logPrintLevel: Int,
    val debugEnabled: Boolean,
    val touchId: String,
)
