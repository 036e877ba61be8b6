package unnamed

/**
 * Trace switch read by the startup code before each trace section (0: sections are written
 * through android.os.Trace as usual).
 */
object TraceSupport {
    @JvmField
    var flag: Int = 0
}
