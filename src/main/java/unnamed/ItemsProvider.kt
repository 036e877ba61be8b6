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
