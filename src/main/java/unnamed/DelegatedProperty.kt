/*
 * Declares a property that can also be called with two arguments and that exposes its delegate.
 */
package unnamed

import kotlin.reflect.KProperty

interface DelegatedProperty<D, E, V> : KProperty<V>, TwoArgFunction<D, E, V>  {
    fun getDelegate(thisRef: D, property: E): Any?

    override val getter: Getter<D, E, V>

    interface Getter<D, E, V> : kotlin.reflect.KProperty.Getter<V>, TwoArgFunction<D, E, V>
}
