package unnamed

/** Checks on string sets read from storage. */
object StringSetUtils {
    /** Fails when the store gave no set at all (it always gives at least the default). */
    @JvmStatic
    fun check(set: Set<String>?) {
        checkNotNull(set) { "string set is null" }
    }
}
