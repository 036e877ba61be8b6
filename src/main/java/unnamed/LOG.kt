package unnamed

/** Argument checks that fail with an IllegalArgumentException. */
object LOG {
    /** Throws IllegalArgumentException with [subject] followed by [message]. */
    @JvmStatic
    fun throwIllegalArgumentPair(subject: Any?, message: String): Nothing =
        throw IllegalArgumentException("$subject$message")
}
