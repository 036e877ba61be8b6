/*
 * Lazily computes a value once with double-checked locking, and reset() lets the next read run the
 * initializer again. A marker object, not null, marks the empty state, so a null result still
 * counts as initialized. Reads of an already-set value take no lock.
 */
package unnamed

class SafeLazy<out T>(val initializer: (() -> T)?) : Lazy<T> {
    @Volatile
    var storedValue: Any? = UninitializedMarker
    val lock: Any = this

    fun reset() {
        synchronized(lock) {
            storedValue = UninitializedMarker
        }
    }
    override val value: T
        get() {
            val current = storedValue
            if (current !== UninitializedMarker) {
                return current as T
            }
            return synchronized(lock) {
                // Checked again under the lock because another thread may have stored a value
                // after the first read.
                val secondCheck = storedValue
                if (secondCheck !== UninitializedMarker) {
                    secondCheck as T
                } else {
                    val newValue = initializer!!()
                    storedValue = newValue
                    newValue
                }
            }
        }
    override fun isInitialized(): Boolean = storedValue !== UninitializedMarker

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    object UninitializedMarker
}
