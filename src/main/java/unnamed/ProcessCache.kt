package unnamed

/**
 * The current process name, looked up once per process (by StartupCore) and kept here.
 */
object ProcessCache {
    @Volatile
    var processName: String? = null
}
