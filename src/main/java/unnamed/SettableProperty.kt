/*
 * A DelegatedProperty that is also a MutableProperty, exposing a Setter typed over the same D, E
 * and V.
 */
package unnamed

public interface SettableProperty<D, E, V> : DelegatedProperty<D, E, V>, MutableProperty {
    public val setter: Setter<D, E, V>

    public interface Setter<D, E, V> : ValueSource<V>, ThreeArgFunction<D, E, V, Unit>
}
