package unnamed

/**
 * The multi-type list adapter under the name some callers use; [items] may be left out (null),
 * [capacity] sizes its type registry.
 */
open class TypedListAdapter @JvmOverloads constructor(
    items: List<Any>? = null,
    capacity: Int = 0,
) : MultiTypeAdapter(items ?: emptyList(), capacity)
