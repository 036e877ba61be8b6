package unnamed

import androidx.sqlite.SQLiteConnection
import com.eltator.messagecenter2.db.entity.DbAdvertisement

/**
 * The body of a write of [AdvertisementDao_Impl], run on the database connection: [kind] 0
 * deletes the advertisements, 1 updates them, 2 inserts (or replaces) them.
 */
class AdvertisementWriteTask(
    private val dao: AdvertisementDao_Impl,
    private val ads: Array<DbAdvertisement>,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> dao.__deleteAdapterOfDbAdvertisement.handleMultiple(connection, ads)
            1 -> dao.__updateAdapterOfDbAdvertisement.handleMultiple(connection, ads)
            else -> dao.__insertAdapterOfDbAdvertisement.insert(connection, ads)
        }
    }
}
