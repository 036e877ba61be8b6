/*
 * Declares suspend operations on CachedMessageChat entries: bulk insert, fetch and delete by key
 * and time, removal by key, and a count.
 */
package unnamed

internal interface MessageDao2 : BaseDao, ArrayProcessor<CachedMessageChat>, EntityDao<CachedMessageChat> {

    suspend fun insertAll(entities: ArrayList<CachedMessageChat>)

    suspend fun fetchPage(key: String, time: Long): List<CachedMessageChat>

    suspend fun deleteBefore(key: String, time: Long)

    suspend fun removeByKey(key: String)

    suspend fun count(): Int
}
