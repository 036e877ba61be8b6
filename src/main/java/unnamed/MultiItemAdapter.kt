package unnamed

/** The multi-type adapter ([gb2] / [MultiTypeAdapter]) under the names the product screens use. */
typealias MultiItemAdapter = gb2
typealias TypedAdapter = gb2
typealias TypeMappedAdapter = gb2

/** Java-style item setter on the multi-type adapter: replaces the shown items (no diffing). */
fun MultiTypeAdapter.setItems(items: List<Any>) {
    this.items = items
}

/** The multi-type adapter as a class of its own, for the Java callers (`new ItemTypeAdapter(null, 7)`). */
open class ItemTypeAdapter(items: List<Any>?, mask: Int) : gb2(items, mask) {
    constructor() : this(null, 1)
}
