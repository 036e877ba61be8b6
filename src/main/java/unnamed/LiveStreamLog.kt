package unnamed

/**
 * The streaming engine's log sink: the app installs one at startup (LiveStreamStartUp); while
 * none is installed, the engine's callbacks write to logcat instead.
 */
interface LiveLogDelegate {
    fun info(tag: String, message: String)
    fun i(tag: String, message: String) = info(tag, message)
    fun warn(tag: String, message: String)
    fun error(tag: String, message: String, throwable: Throwable?)
}

/** Holds the installed [LiveLogDelegate]; read as logger or delegate. */
object LiveStreamLog {
    @JvmStatic
    @Volatile
    var logger: LiveLogDelegate? = null

    @JvmStatic
    val delegate: LiveLogDelegate?
        get() = logger
}

/** The streaming engine's log sink holder under the names its callbacks read it with. */
typealias StreamLogger = LiveStreamLog
typealias StreamLog = LiveStreamLog
typealias LogProxy = LiveStreamLog

/** The app's log facade (Logger2) under the names the live screens use. */
typealias KTLogger = Logger2
typealias TaggedLog = Logger2
typealias AppLog = Logger2
