package unnamed

/** Holds the console logger: the app logger. */
object LoggerUtils {
    @JvmField val console: Logger2.Delegate = Logger2.logger
}
