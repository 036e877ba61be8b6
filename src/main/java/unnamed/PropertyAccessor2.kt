/*
 * Combines KProperty with Function1 of receiver T, adding getDelegate and a getter that is also
 * callable.
 */
package unnamed

import kotlin.reflect.KProperty

interface PropertyAccessor2<T, V> : KProperty<V>, Function1<T, V> {

    fun getDelegate(thisRef: T): Any?

    override val getter: PropertyGetter<T, V>

    interface PropertyGetter<T, V> : kotlin.reflect.KProperty.Getter<V>, Function1<T, V>
}
