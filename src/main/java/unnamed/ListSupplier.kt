package unnamed

/** Gives a list of items. */
interface ListSupplier {
    fun items(): List<Any?>
}
