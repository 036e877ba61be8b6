package unnamed

/**
 * items() returns list unchanged. type is carried alongside it.
 */
class ItemsProvider(
    val list: List<Any?>,
    val type: Int
) : ListSupplier {
    override fun items(): List<Any?> = list
}

/** A table row: its cells and its row type (0 header, 1 data). */
typealias TableRowItem = ItemsProvider
