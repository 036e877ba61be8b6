package unnamed

interface ValueProvider {
    /**
     * The result is nullable, so callers must handle null.
     */
    fun provide(): LocaleKeyed?
}
