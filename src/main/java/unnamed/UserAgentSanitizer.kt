package unnamed

/** Checks values that go into the user agent text. */
object UserAgentSanitizer {
    /**
     * [value] when it is printable ASCII without spaces, ';', '(' or ')', else [fallback]: such
     * characters would break the user agent's structure.
     */
    @JvmStatic
    fun sanitize(value: String?, fallback: String): String = UserAgent.sanitizeOrDefault(value, fallback) ?: fallback
}
