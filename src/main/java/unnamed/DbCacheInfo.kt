package unnamed

/**
 * The `DbCacheInfo` row: the time range (start..end) of the messages of one conversation that are
 * cached locally.
 */
data class DbCacheInfo(
    val conversationId: String,
    var start: Long,
    var end: Long
) {
    /** The same row with its values given start first, as the generated query code passes them. */
    constructor(start: Long, conversationId: String, end: Long) : this(conversationId, start, end)
}
