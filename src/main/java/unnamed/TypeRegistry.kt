package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The registered item types of a [MultiTypeAdapter], in registration order; a type's index is
 * the base of its view types. An exact class match wins, else the first registered supertype.
 * A later registration for an already registered class replaces the earlier one in place.
 *
 * @param mode the adapter's registration mode (kept for the adapter; lookups do not depend on it)
 */
class TypeRegistry(val mode: Int = 0) {

    private val types = ArrayList<TypeHolder<*>>()

    /** One registered type, with its delegate and subtype resolver typed for the adapter's use. */
    class Entry(val holder: TypeHolder<*>) {
        @Suppress("UNCHECKED_CAST")
        val delegate: BaseItemDelegate<Any, RecyclerView.ViewHolder>
            get() = holder.delegate as BaseItemDelegate<Any, RecyclerView.ViewHolder>

        @Suppress("UNCHECKED_CAST")
        val linker: IndexedItemFunction<Any>
            get() = holder.linker as IndexedItemFunction<Any>

        /** The same subtype resolver, under the name the paging adapter uses. */
        val resolver: IndexedItemFunction<Any>
            get() = linker
    }

    /** Appends [holder] after any earlier registration of its class (the earlier one keeps its index). */
    fun add(holder: TypeHolder<*>) {
        types.add(holder)
    }

    fun contains(clazz: Class<*>): Boolean = isOverwritten(clazz)

    fun entryAt(index: Int): Entry = get(index)

    fun register(holder: TypeHolder<*>) {
        val existing = types.indexOfFirst { it.clazz == holder.clazz }
        if (existing >= 0) types[existing] = holder else types.add(holder)
    }

    /**
     * Registers several delegates of one class at consecutive view types (replacing any earlier
     * registration of the class), so the class's linker offset picks among them.
     */
    fun registerGroup(holders: List<TypeHolder<*>>) {
        val clazz = holders.firstOrNull()?.clazz ?: return
        types.removeAll { it.clazz == clazz }
        types.addAll(holders)
    }

    fun isOverwritten(clazz: Class<*>): Boolean = types.any { it.clazz == clazz }

    fun indexOf(clazz: Class<*>): Int {
        val exact = types.indexOfFirst { it.clazz == clazz }
        if (exact != -1) return exact
        return types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
    }

    operator fun get(index: Int): Entry = Entry(types[index])

    val size: Int get() = types.size

    companion object {
        /** A resolver that puts every item of a type on the type's own view type. */
        fun <T> constantResolver(): IndexedItemFunction<T> = object : IndexedItemFunction<T> {
            override fun applyAt(index: Int, item: T): Int = 0
        }
    }
}
