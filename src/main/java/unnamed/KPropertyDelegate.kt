/*
 * Property reference whose value can also be read by calling it directly.
 */
package unnamed

import kotlin.reflect.KProperty

interface KPropertyDelegate<V> : KProperty<V>, () -> V {
    val delegate: Any?
    override val getter: Getter<V>

    interface Getter<V> : kotlin.reflect.KProperty.Getter<V>, () -> V
}
