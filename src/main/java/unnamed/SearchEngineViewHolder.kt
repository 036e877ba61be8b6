package unnamed

/**
 * Holder of the search-engine (SEO) row: a plain view holder, the row being bound once when it
 * is created.
 */
typealias SearchEngineViewHolder = SimpleViewHolder
