/*
 * Lazy value that reruns its initializer under a lock on each access until resetCondition accepts
 * a result, then keeps that result and stops calling the initializer.
 */
package unnamed

class SynchronizedLazy<T>(initializer: () -> T, resetCondition: (T) -> Boolean) : Lazy<T> {
    @Volatile var cached: T? = null
    var initializer: (() -> T)? = initializer
    var resetCondition: ((T) -> Boolean)? = resetCondition
    val lock = this

    override val value: T
        get() {
            val _cached = cached
            if (_cached != null && initializer == null) return _cached
            return synchronized(lock) {
                var result = cached
                if (result == null || initializer != null) {
                    result = initializer!!()
                    cached = result
                    // With resetCondition { it > 0 } and results 0 then 5, the first read returns
                    // 0 and the second returns 5 and freezes it.
                    if (resetCondition!!(result)) {
                        initializer = null
                        resetCondition = null
                    }
                }
                @Suppress("UNCHECKED_CAST")
                result as T
            }
        }

    override fun isInitialized() = initializer == null

    /**
     * value is read only once frozen, so toString never runs the initializer.
     */
    override fun toString() = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
