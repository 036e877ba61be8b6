package unnamed

/** Receives the row item of a tapped selection row (parent product or child SKU). */
fun interface ItemClickCallback {
    fun invoke(item: Any?)
}
