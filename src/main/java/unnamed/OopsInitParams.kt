package unnamed

/**
 * The crash reporter's setup: where its files go, which channel and user the reports name, the
 * environment and project they are filed under, and whether they are sent at once.
 * [extraInfo] is extra data to put in each report (none by default).
 */
class OopsInitParams(var extraInfo: Any?) {
    var logDir: String = ""
    var appChannel: String = ""
    var autoReport: Boolean = true
    var reportImmediately: Boolean = true
    var guid: String = ""
    var uid: String = ""
    var environment: ApmEnvironment = ProdEnvironment
    var projectId: String = ""

    /** Whether a new crash report is sent at once (else it waits for the next launch). */
    val isEnabled: Boolean
        get() = reportImmediately
}
