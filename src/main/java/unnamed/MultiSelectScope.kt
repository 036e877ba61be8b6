package unnamed

/** What MultiSelectTabBinder syncs a new selection state into: the multi-select dialog's list adapter. */
class MultiSelectScope(@JvmField val adapter: MultiTypeAdapter)
