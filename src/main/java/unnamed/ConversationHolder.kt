package unnamed

/**
 * A conversation row of the inbox message search, bound to the search screen in [holder] whose
 * keyword the opened conversation carries.
 */
class ConversationHolder(val holder: Any)
