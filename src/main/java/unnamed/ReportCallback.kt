package unnamed

/** Runs once a report (such as the logoff reason) has been accepted by the server. */
typealias ReportCallback = () -> Unit
