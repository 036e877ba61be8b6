package unnamed

/**
 * Builds AppLogger's log components lazily: kind 1 is the dispatcher that fans each message out
 * to its listeners, kind 2 the strategy that prints messages to the console logger.
 */
class LogComponentFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> LogDispatcher()
        2 -> DefaultLogStrategy()
        else -> throw IllegalArgumentException("unknown log component $kind")
    }
}
