package unnamed

/** The Room DAO base type with the update of entities that MessageDao2 declares. */
interface EntityDao<T> {
    /** Stores the given entities, replacing the stored rows with the same key. */
    suspend fun update(vararg message: T)
}
