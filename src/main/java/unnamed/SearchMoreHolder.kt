package unnamed

/**
 * The "more users" row of the inbox message search, bound to the search screen in [holder] that
 * the row's click opens the full user list for.
 */
class SearchMoreHolder(val holder: Any)
