package unnamed

/**
 * A row whose [text] can be copied (its copy button, or a long press, puts it on the clipboard):
 * the order number of the order detail.
 */
open class CopyableHolder(@JvmField val text: String)

/** The order detail's order-number row. */
typealias OrderDetailOrderNoData = CopyableHolder
