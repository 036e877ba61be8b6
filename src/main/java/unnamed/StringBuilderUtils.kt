package unnamed

/** Log-message helpers. */
object StringBuilderUtils {
    /** [message] followed by the exception's class and message, e.g. "no authority java.lang.IllegalStateException: x". */
    @JvmStatic
    fun messageWithException(message: String, e: Throwable?): String = message + (e?.toString() ?: "null")
}
