package unnamed

/** Told which stock-flow row (its item data) was tapped. */
typealias StockRecordListener = (Any?) -> Unit
