/*
 * Provides an abstract map that layers an insertion-ordered cache over an optional backing map and
 * fills misses from a loader function. Reads try the cache, then the backing map, then the loader.
 * Puts go only to the cache and are reported through the abstract hooks, which decide how changes
 * reach storage. Removal and clear act on both layers, and as a read-only property delegate it
 * hands out the map itself.
 */
package unnamed

import kotlin.reflect.KProperty

internal abstract class LoadingCacheMap<K, V>(
  protected val backingMap: MutableMap<K, V>?,
  private val loader: (K) -> V?
) : MutableMap<K, V>, ValueDelegate<Any, Map<K, V>> {

  private val cache = linkedMapOf<K, V?>()

  abstract fun onPutAllEntries(from: Map<out K, V>)
  abstract fun onEntryPut(key: K, value: V)
  abstract fun onClear()
  abstract fun onEntryRemoved(key: K)

  final override fun getValue(property: KProperty<*>): Map<K, V> = this

  final override val size: Int get() = cache.size + (backingMap?.size ?: 0)

  final override fun containsKey(key: K): Boolean {
    return cache.containsKey(key) || backingMap?.containsKey(key) == true
  }

  final override fun containsValue(value: V): Boolean {
    return cache.containsValue(value) || backingMap?.containsValue(value) == true
  }

  final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    get() {
      @Suppress("UNCHECKED_CAST")
      return (backingMap?.entries?.plus(cache.entries.toSet()) ?: cache.entries.toSet())
        as MutableSet<MutableMap.MutableEntry<K, V>>
    }

  /**
   * A hit in the backing map is copied into the cache without calling onEntryPut, while a loaded
   * value goes through put, so subclasses are told about it.
   */
  final override fun get(key: K): V? {
    val v = cache[key]
    return if (cache.containsKey(key)) v
    else {
      val v0 = backingMap?.get(key)
      if (v0 != null) {
        cache[key] = v0
        v0
      } else {
        val v1 = loader(key)
        if (v1 != null) {
          put(key, v1)
          v1
        } else {
          // A key whose loader returns null is cached with a null value, so later gets return null
          // without calling the loader again.
          cache[key] = v0
          v1
        }
      }
    }
  }

  final override fun isEmpty(): Boolean = cache.isEmpty() && backingMap?.isEmpty() != false

  final override val keys: MutableSet<K>
    @Suppress("UNCHECKED_CAST")
    get() = (backingMap?.keys?.plus(cache.keys) ?: cache.keys) as MutableSet<K>

  final override fun put(key: K, value: V): V? {
    return cache.put(key, value).also { onEntryPut(key, value) }
  }

  final override fun putAll(from: Map<out K, V>) {
    cache.putAll(from)
    onPutAllEntries(from)
  }

  /**
   * The backing map is consulted only when the cache has no non-null value for the key, and
   * onEntryRemoved fires even when nothing was removed.
   */
  final override fun remove(key: K): V? =
    (cache.remove(key) ?: backingMap?.remove(key)).also { onEntryRemoved(key) }

  final override fun clear() {
    cache.clear()
    backingMap?.clear()
    onClear()
  }

  final override val values: MutableCollection<V>
    @Suppress("UNCHECKED_CAST")
    get() = (backingMap?.values?.let { cache.values.toMutableList() + it }
      ?: cache.values.toMutableList()) as MutableCollection<V>
}
