package unnamed

/** The multi-type adapter ([MultiTypeAdapter]) under the names the product screens use. */
typealias MultiItemAdapter = MultiTypeAdapter
typealias TypedAdapter = MultiTypeAdapter

/** [ItemTypeAdapter] under the name the stock location screen builds it by (`TypeMappedAdapter(null, 7)`). */
typealias TypeMappedAdapter = ItemTypeAdapter

/** Java-style item setter on the multi-type adapter: replaces the shown items (no diffing). */
fun MultiTypeAdapter.setItems(items: List<Any>) {
    this.items = items
}

/**
 * The multi-type adapter as a class of its own, for the Java callers (`new ItemTypeAdapter(null, 7)`).
 * Bit 1 of [mask] (or null [items]) means no items yet.
 */
open class ItemTypeAdapter(items: List<Any>?, mask: Int) :
    MultiTypeAdapter(if (mask and 1 != 0 || items == null) emptyList() else items) {
    constructor() : this(null, 1)
}
