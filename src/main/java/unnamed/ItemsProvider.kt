package unnamed

/**
 * items() returns list unchanged. type is carried alongside it.
 */
class ItemsProvider(
    val list: List<Any?>,
    val type: Int
) : ListSupplier {
    override fun items(): List<Any?> = list

    /** The columns of a header row: its items. */
    val columns: List<Any?>
        get() = list

    /** The cells of a row; an item that is not a cell counts as a missing one. */
    fun cells(): List<TextActionProvider?> = list.map { it as? TextActionProvider }
}

/** A table row: its cells and its row type (0 header, 1 data). */
typealias TableRowItem = ItemsProvider
