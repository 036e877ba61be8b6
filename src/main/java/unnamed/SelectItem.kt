package unnamed

/**
 * One entry of a selection list: the data [item], whether it is [selected], and whether it may be
 * selected at all ([selectable]; false once the selection limit is reached or the item is disabled).
 */
class SelectItem<T>(
    var selected: Boolean,
    var selectable: Boolean,
    val item: T
)
