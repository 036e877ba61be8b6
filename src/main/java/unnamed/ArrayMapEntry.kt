/*
 * A live entry reading keys and values arrays at one index; setValue writes through, returning the
 * old value.
 */
package unnamed

class ArrayMapEntry<K, V>(val keys: Array<Any?>, val values: Array<Any?>, val index: Int) :
    MutableMap.MutableEntry<K, V> {
    override val key: K
        get() = keys[index] as K
    override val value: V
        get() = values[index] as V

    override fun setValue(newValue: V): V {
        val old = values[index] as V
        values[index] = newValue
        return old
    }
}
