package unnamed

/**
 * The property and its getter can both be called directly to read the current value.
 */
interface KPropertyDelegate<V> : Property2<V>, () -> V {
    val delegate: Any?
    override val getter: Getter<V>

    interface Getter<V> : kotlin.reflect.KProperty.Getter<V>, () -> V
}
