package unnamed

import com.eltator.messagecenter2.db.entity.DbAdvertisement

interface AdvertisementDao: DaoBase, DaoExtension, DaoSupport {

    suspend fun queryAdvertisement(key: String): DbAdvertisement?
}
