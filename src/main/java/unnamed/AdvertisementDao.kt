/*
 * Advertisement DAO contract: a lookup by key, a conversation lookup that reuses the conversation
 * id as that key, and vararg insert, update and delete wrappers that copy their arguments into an
 * array for the inherited batch methods.
 */
package unnamed

import com.eltator.messagecenter2.db.entity.DbAdvertisement

interface AdvertisementDao: DaoBase, DaoExtension, DaoSupport {

    suspend fun queryAdvertisement(key: String): DbAdvertisement?

    /** The stored advertisement of a conversation, if any. */
    suspend fun queryByConversation(conversationId: String): DbAdvertisement? = queryAdvertisement(conversationId)

    suspend fun insert(vararg ads: DbAdvertisement) = insertAdvertisements(arrayOf(*ads))

    suspend fun update(vararg ads: DbAdvertisement) = updateAdvertisements(arrayOf(*ads))

    suspend fun delete(vararg ads: DbAdvertisement) = processArray(arrayOf(*ads))
}
