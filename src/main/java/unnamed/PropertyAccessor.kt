/*
 * Combines a readable property with a setter that is called with a receiver and a value.
 */
package unnamed

import kotlin.reflect.KProperty

interface PropertyAccessor<T, V> : PropertyAccessor2<T, V>, KProperty<V> {
    val setter: PropertySetter<T, V>

    interface PropertySetter<T, V> : ValueSource<V>, Function2<T, V, Unit>
}
