package unnamed

/** The list-change notice ([NotifyRvRefresh]) under the name the message centre uses for it. */
typealias CatalogSelector = NotifyRvRefresh
