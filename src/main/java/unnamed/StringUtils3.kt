package unnamed

/** Text tests and replacements for the Java and Kotlin callers that name them this way. */
object StringUtils3 {
    /** Whether [text] contains [other]. */
    @JvmStatic
    fun hasSegment(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** [text] with every [oldValue] replaced by [newValue]. */
    @JvmStatic
    fun replaceText(text: String, oldValue: String, ignoreCase: Boolean, newValue: String): String =
        text.replace(oldValue, newValue, ignoreCase)

    /** [text] with every [oldValue] replaced by [newValue], case-sensitively. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
