/*
 * A supplier that always throws NullPointerException when invoked; Key is not used.
 */
package unnamed

class ThrowingSupplier<Key, Value> : () -> Value {
    override operator fun invoke(): Value {
        throw NullPointerException()
    }
}
