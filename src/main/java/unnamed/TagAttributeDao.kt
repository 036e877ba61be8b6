package unnamed

/**
 * Room DAO of the `DbTagAttribute` table (the conversation tags); [TagBinder] implements it.
 */
interface TagAttributeDao {

    /** Stores the tags, replacing those stored under the same id. */
    suspend fun insertAll(vararg tagList: TagAttribute2)

    /** The stored tags whose id is in [tagIdList]. */
    suspend fun getByIds(tagIdList: List<String>): List<TagAttribute2>
}
