package unnamed

/**
 * Where the startup framework writes its log lines (see LogWriter).
 */
interface LogOutput {
    fun write(txt: String)
}
