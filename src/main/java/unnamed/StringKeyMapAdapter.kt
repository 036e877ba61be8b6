/*
 * Exposes a string-keyed KeyValueCache as a MutableMap: the cache methods forward to the delegate,
 * and the map methods are built on them, with every read-only query going through asMap().
 */
package unnamed

class StringKeyMapAdapter<T>(private val delegate: KeyValueCache<String, T>) : MutableMap<String, T>,
    KeyValueCache<String, T> {
    override fun getEntry(key: String): T? = delegate.getEntry(key)
    override fun putEntries(map: Map<out String, T>) = delegate.putEntries(map)
    override fun removeEntry(key: String) = delegate.removeEntry(key)
    override fun putEntry(key: String, value: T) = delegate.putEntry(key, value)
    override fun clearEntries() = delegate.clearEntries()
    override fun asMap(): Map<out String, T> = delegate.asMap()

    override fun clear() = clearEntries()

    override fun containsKey(key: String): Boolean = asMap().containsKey(key)

    override fun containsValue(value: T): Boolean = asMap().containsValue(value)

    override fun isEmpty(): Boolean = asMap().isEmpty()

    override val size: Int
        get() = asMap().size

    /**
     * entries, keys and values each copy asMap() into a new LinkedHashMap, so changes made through
     * the returned collections do not reach the cache.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, T>>
        get() = LinkedHashMap<String, T>(asMap()).entries

    override val keys: MutableSet<String>
        get() = LinkedHashMap<String, T>(asMap()).keys

    override val values: MutableCollection<T>
        get() = LinkedHashMap<String, T>(asMap()).values

    override fun putAll(from: Map<out String, T>) = putEntries(from)

    /**
     * put and remove read the previous value with getEntry before changing the entry, because the
     * cache calls return nothing to pass back.
     */
    override fun put(key: String, value: T): T? {
        val oldValue = getEntry(key)
        putEntry(key, value)
        return oldValue
    }

    override fun get(key: String): T? = getEntry(key)

    override fun remove(key: String): T? {
        val oldValue = getEntry(key)
        removeEntry(key)
        return oldValue
    }
}
