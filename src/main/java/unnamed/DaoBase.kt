package unnamed

import com.eltator.messagecenter2.db.entity.DbAdvertisement

/** Inserting advertisements (replacing those stored for the same conversation). */
interface DaoBase {
    suspend fun insertAdvertisements(messages: Array<DbAdvertisement>)
}
