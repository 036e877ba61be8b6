/*
 * Property view that also exposes a setter, itself callable with the new value.
 */
package unnamed

import kotlin.reflect.KProperty

public interface MutableProperty<V> : KPropertyDelegate<V>, KProperty<V> {

    public val setter: Setter<V>

    public interface Setter<V> : ValueSource<V>, (V) -> Unit
}
