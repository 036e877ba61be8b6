package unnamed

/** Small text helpers. */
object Texts {
    /**
     * [text] cut to at most [maxLength] characters; a cut text ends with "..." within that length.
     */
    @JvmStatic
    fun truncate(maxLength: Int, text: String): String {
        if (text.length <= maxLength) return text
        val keep = (maxLength - 3).coerceAtLeast(0)
        return text.substring(0, keep) + "..."
    }
}
