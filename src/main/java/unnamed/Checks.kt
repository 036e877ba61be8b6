package unnamed

import java.util.Collections

/**
 * Argument and state checks that the build merged into one class (the precondition helpers of the
 * inlined Google libraries and the Kotlin intrinsics' lateinit failure).
 */
object Checks {

    @JvmStatic
    fun <T> checkNotNull(value: T?): T {
        if (value == null) throw NullPointerException("null reference")
        return value
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: Any?): T {
        if (value == null) throw NullPointerException(message.toString())
        return value
    }

    @JvmStatic
    fun <T> requireNonNull(value: T?): T = checkNotNull(value)

    @JvmStatic
    fun <T> requireNonNull(value: T?, message: Any?): T = checkNotNull(value, message)

    /** The string itself; null or empty is an IllegalArgumentException. */
    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    fun checkArgument(message: Any?, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message.toString())
    }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = if (first == null) second == null else first == second

    @JvmStatic
    fun fail(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwNullPointer(message: String?): Nothing = throw NullPointerException(message)

    /** The failure of reading a lateinit property named [propertyName] before it was set. */
    @JvmStatic
    fun throwUninitialized(propertyName: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")

    @JvmStatic
    fun uninitialized(propertyName: String): Nothing = throwUninitialized(propertyName)

    /** A read-only copy of [map]. */
    @JvmStatic
    fun <K, V> unmodifiableCopy(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(HashMap(map))
}
