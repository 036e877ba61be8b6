package unnamed

/**
 * The scan-add screen's camera state: whether a scan is running and whether it is paused on a
 * result.
 */
data class ScanState(val scanning: Boolean, val paused: Boolean)
