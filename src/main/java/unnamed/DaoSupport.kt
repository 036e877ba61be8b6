package unnamed

import com.eltator.messagecenter2.db.entity.DbAdvertisement

/** Updating the stored advertisements given, by conversation id. */
interface DaoSupport {
    suspend fun updateAdvertisements(messages: Array<DbAdvertisement>)
}
