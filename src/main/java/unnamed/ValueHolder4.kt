package unnamed

/**
 * Wraps a DisplayItem so it can appear as a SelectableListItem.
 */
class ValueHolder4<T>(
    val source: DisplayItem
) : SelectableListItem() {
    /** The wrapped item's display text. */
    val content: String get() = source.content

    /** A value the list attaches to the row (e.g. whether it is checked). */
    var tag: Any? = null
}
