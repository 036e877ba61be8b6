package unnamed

/**
 * The multi-type adapter under the name the posted list updates and their Java callers use.
 * It adds nothing to [MultiTypeAdapter].
 */
open class ItemListAdapter @JvmOverloads constructor(
    items: List<Any> = emptyList(),
    registryMode: Int = 0
) : MultiTypeAdapter(items, registryMode)
