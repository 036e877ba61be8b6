package unnamed

/**
 * The return type is non-null, so implementations cannot answer with null.
 */
interface Resolver {

    /**
     * Resolves the given [name] to a [DatabaseConnection].
     */
    fun resolve(name: String): DatabaseConnection
}
