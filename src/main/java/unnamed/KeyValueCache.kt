/*
 * A generic key-value cache; snapshot returns its entries as a map.
 */
package unnamed

/**
 * 缓存接口
 */
interface KeyValueCache<K, V> {
    fun get2(key: K): V?

    fun putAll2(map: Map<out K, V>)

    fun remove2(key: K)

    fun put3(key: K, value: V)

    fun clear2()

    fun snapshot(): Map<out K, V>
}
