package unnamed

open class ObjectPool2: ValueFilter<Any> {
    private val elements: Array<Any?>
    private var size: Int = 0

    /**
     * Creates an object pool with the default maximum pool size (currently 256).
     */
    constructor() : this(256)

    /**
     * Creates an object pool with the given maximum pool size.
     *
     * @param maxSize the maximum number of recyclable instances stored in the pool.
     */
    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            Checks.throwIllegalArgument("The max pool size must be > 0")
        }
        elements = arrayOfNulls(maxSize)
    }

    /**
     * An instance already pooled (compared by identity) throws; when the pool is full the value is
     * refused with false.
     */
    override fun accepts(value: Any): Boolean {
        for (i in 0 until size) {
            if (elements[i] === value) {
                Checks.throwIllegalState("Already in the pool!")
                return false
            }
        }
        if (size < elements.size) {
            elements[size] = value
            size++
            return true
        } else {
            // The pool is full; this instance cannot be recycled.
            return false
        }
    }

    /**
     * Acquires a value from the pool if one is available, or returns `null` if the pool is
     * currently empty.
     *
     * @return a pooled value, or `null` if the pool is currently empty.
     */
    override fun provideValue(): Any? {
        if (size > 0) {
            // Pops from the end and clears the slot so the pool keeps no reference to the
            // handed-out value.
            val lastIndex: Int = size - 1
            val element: Any = elements[lastIndex]!!
            elements[lastIndex] = null
            size--
            return element
        } else {
            // The pool is empty.
            return null
        }
    }

    /**
     * There is no duplicate check here, and the element is silently dropped when the pool is full.
     */
    open fun addUnchecked(element: androidx.constraintlayout.core.b) {
        if (size < elements.size) {
            elements[size++] = element
        }
    }
}
