package unnamed

/** The application context holder, under the name the product screens use for string lookups. */
typealias I18N = AppContextHolder
