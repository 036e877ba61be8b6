package unnamed

/** The multi-type adapter under the name the order detail and the sortable lists give it. */
typealias TypedItemAdapter = ItemTypeAdapter
