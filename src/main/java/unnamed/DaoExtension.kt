package unnamed

import com.eltator.messagecenter2.db.entity.DbAdvertisement

/** Deleting the stored advertisements given. */
interface DaoExtension {
    suspend fun processArray(messages: Array<DbAdvertisement>)
}
