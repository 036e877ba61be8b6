package unnamed

/**
 * The callback an auto-discount error page is given by the screen that shows it (the detail
 * screen's observer of activation results).
 */
typealias ErrorDialog = (Any?) -> Any?
