package unnamed

/**
 * The multi-type adapter under its shrunk name, with the Java callers' constructor and member
 * names: [g] registers a delegate for a class, [h] sets the items.
 */
open class gb2 private constructor(
    items: List<Any>,
    registryMode: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit?
) : MultiTypeAdapter(items, registryMode) {

    constructor() : this(emptyList(), 0, null)

    constructor(items: List<Any>) : this(items, 0, null)

    /** Java form of the defaulted constructor: bit 1 of [mask] (or null [items]) means no items yet. */
    constructor(items: List<Any>?, mask: Int) : this(if (mask and 1 != 0 || items == null) emptyList() else items, 0, null)

    fun <T> g(clazz: Class<T>, delegate: BaseItemDelegate<T, *>) = register(clazz, delegate)

    /** [g] for a delegate written for any item (it casts the item itself). */
    @JvmName("gAnyItem")
    fun g(clazz: Class<*>, delegate: BaseItemDelegate<Any, *>) = register(clazz, delegate)

    fun h(items: List<Any>) {
        this.items = items
    }
}
