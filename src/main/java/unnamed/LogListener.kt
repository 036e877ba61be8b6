package unnamed

/**
 * One listener of [LogDispatcher]: hands every dispatched message to its [strategy]; with no
 * strategy set, messages are dropped.
 */
class LogListener(var strategy: Logger3? = null) {

    fun onLog(level: Int, tag: String?, message: String) {
        strategy?.log(level, tag, message)
    }
}
