package unnamed

interface DelegatedProperty<D, E, V> : Property2<V>, TwoArgFunction<D, E, V>  {
    /**
     * Returns the delegate object backing the property for thisRef.
     */
    fun getDelegate(thisRef: D, property: E): Any?

    override val getter: Getter<D, E, V>

    interface Getter<D, E, V> : kotlin.reflect.KProperty.Getter<V>, TwoArgFunction<D, E, V>
}
