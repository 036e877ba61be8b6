package unnamed

/**
 * How the Xlog file log is opened: the folder the log files go to, the lowest priority written
 * (an android.util.Log level: 3 debug, 4 info), whether lines are echoed to logcat, and the public
 * key the log files are sealed with.
 */
class XlogOptions(
    val logDir: String,
    val level: Int,
    val consoleLogOpen: Boolean,
    val pubKey: String,
)
