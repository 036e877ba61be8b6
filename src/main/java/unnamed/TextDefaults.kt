package unnamed

/** Fallback texts. */
object TextDefaults {
    /** [text], or [default] when it is null or empty. */
    @JvmStatic
    fun orDefault(text: String?, default: String): String = if (text.isNullOrEmpty()) default else text
}
