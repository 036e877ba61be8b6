package unnamed

/**
 * Returns the looked-up value, or an empty string when lookup yields null.
 */
fun nullToEmpty(s: String): String {
    return SystemProps.lookup(s) ?: ""
}
