package unnamed

/** The choices of a conversation row's long-press menu (see [InboxMoreDialog]). */
enum class MoreAction {
    MarkRead,
    Delete,
}
