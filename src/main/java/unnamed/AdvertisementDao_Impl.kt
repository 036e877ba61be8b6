/*
 * Room data access for DbAdvertisement rows keyed by conversationId. The constructor builds
 * statement adapters once: an INSERT OR REPLACE adapter, a DELETE matched on conversationId and an
 * UPDATE OR ABORT matched on conversationId, all binding the same eleven columns in one fixed
 * order. The three array write methods each run an AdvertisementWriteTask that receives this DAO,
 * the array and a different integer (2, 0 or 1). Each write runs inside performSuspending on a
 * writable connection in a transaction, so a batch is committed or rolled back as one. The lookup
 * runs KeyQueryBlock on a read-only connection without a transaction.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending

import com.eltator.messagecenter2.db.entity.DbAdvertisement

/**
 * The constructor parameter shares its name with the __db property, so init has to assign the
 * property explicitly through this.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AdvertisementDao_Impl(
  __db: RoomDatabase,
) : AdvertisementDao {
  /**
   * Database passed to every performSuspending call in this class.
   */
  public val __db: RoomDatabase

  /**
   * Insert adapter whose statement replaces an existing row on a key or uniqueness conflict
   * instead of failing; it is the only insert adapter kept in a field.
   */
  public val __insertAdapterOfDbAdvertisement: EntityInsertAdapter<DbAdvertisement>

  /**
   * Delete adapter that matches only on conversationId, so an entity with a matching
   * conversationId removes that row whatever its other fields hold.
   */
  public val __deleteAdapterOfDbAdvertisement: EntityDeleteOrUpdateAdapter<DbAdvertisement>

  /**
   * Update adapter that rewrites all eleven columns of the row whose conversationId equals the
   * entity's; a conflict aborts the statement.
   */
  public val __updateAdapterOfDbAdvertisement: EntityDeleteOrUpdateAdapter<DbAdvertisement>

  /**
   * __db is assigned first; the five adapter objects are then created once and reused for every
   * call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDbAdvertisement = object : EntityInsertAdapter<DbAdvertisement>() {
      protected override fun createQuery(): String {
        // The column list order defines the placeholder numbers: conversationId is 1, id is 7 and
        // firstDisplayTime is 11, so adding or moving a column means renumbering every bind call
        // below.
        return "INSERT OR REPLACE INTO `DbAdvertisement` (`conversationId`,`adId`,`adPicture`,`adPreviewLink`,`adTitle`,`createTime`,`id`,`merchantId`,`thirdUserId`,`updateTime`,`firstDisplayTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
      }

      // Binds each nullable field as SQL NULL when it is null and as text or integer otherwise;
      // for example, adId null and createTime 5 bind slot 2 to NULL and slot 6 to 5.
      // conversationId and firstDisplayTime are bound without a null check.
      protected override fun bind(statement: SQLiteStatement, entity: DbAdvertisement) {
        // conversationId is the key that the delete and update adapters match on.
        statement.bindText(1, entity.conversationId)
        val _tmpAdId: String? = entity.adId
        if (_tmpAdId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAdId)
        }
        val _tmpAdPicture: String? = entity.adPicture
        if (_tmpAdPicture == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAdPicture)
        }
        val _tmpAdPreviewLink: String? = entity.adPreviewLink
        if (_tmpAdPreviewLink == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAdPreviewLink)
        }
        val _tmpAdTitle: String? = entity.adTitle
        if (_tmpAdTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAdTitle)
        }
        val _tmpCreateTime: Long? = entity.createTime
        if (_tmpCreateTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCreateTime)
        }
        // id is an ordinary nullable column here, not the key that the delete and update
        // statements use.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpId)
        }
        val _tmpMerchantId: String? = entity.merchantId
        if (_tmpMerchantId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMerchantId)
        }
        val _tmpThirdUserId: String? = entity.thirdUserId
        if (_tmpThirdUserId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpThirdUserId)
        }
        val _tmpUpdateTime: Long? = entity.updateTime
        if (_tmpUpdateTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpUpdateTime)
        }
        // firstDisplayTime is a non-null Long, so it is always bound as an integer.
        statement.bindLong(11, entity.firstDisplayTime)
      }
    }
    // Adapters for the ABORT and IGNORE conflict strategies are built but not kept
    object : EntityInsertAdapter<DbAdvertisement>() {
      protected override fun createQuery(): String {
        return "INSERT OR ABORT INTO `DbAdvertisement` (`conversationId`,`adId`,`adPicture`,`adPreviewLink`,`adTitle`,`createTime`,`id`,`merchantId`,`thirdUserId`,`updateTime`,`firstDisplayTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
      }

      protected override fun bind(statement: SQLiteStatement, entity: DbAdvertisement) {
        statement.bindText(1, entity.conversationId)
        val _tmpAdId: String? = entity.adId
        if (_tmpAdId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAdId)
        }
        val _tmpAdPicture: String? = entity.adPicture
        if (_tmpAdPicture == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAdPicture)
        }
        val _tmpAdPreviewLink: String? = entity.adPreviewLink
        if (_tmpAdPreviewLink == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAdPreviewLink)
        }
        val _tmpAdTitle: String? = entity.adTitle
        if (_tmpAdTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAdTitle)
        }
        val _tmpCreateTime: Long? = entity.createTime
        if (_tmpCreateTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCreateTime)
        }
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpId)
        }
        val _tmpMerchantId: String? = entity.merchantId
        if (_tmpMerchantId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMerchantId)
        }
        val _tmpThirdUserId: String? = entity.thirdUserId
        if (_tmpThirdUserId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpThirdUserId)
        }
        val _tmpUpdateTime: Long? = entity.updateTime
        if (_tmpUpdateTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpUpdateTime)
        }
        statement.bindLong(11, entity.firstDisplayTime)
      }
    }
    object : EntityInsertAdapter<DbAdvertisement>() {
      protected override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `DbAdvertisement` (`conversationId`,`adId`,`adPicture`,`adPreviewLink`,`adTitle`,`createTime`,`id`,`merchantId`,`thirdUserId`,`updateTime`,`firstDisplayTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
      }

      protected override fun bind(statement: SQLiteStatement, entity: DbAdvertisement) {
        statement.bindText(1, entity.conversationId)
        val _tmpAdId: String? = entity.adId
        if (_tmpAdId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAdId)
        }
        val _tmpAdPicture: String? = entity.adPicture
        if (_tmpAdPicture == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAdPicture)
        }
        val _tmpAdPreviewLink: String? = entity.adPreviewLink
        if (_tmpAdPreviewLink == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAdPreviewLink)
        }
        val _tmpAdTitle: String? = entity.adTitle
        if (_tmpAdTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAdTitle)
        }
        val _tmpCreateTime: Long? = entity.createTime
        if (_tmpCreateTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCreateTime)
        }
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpId)
        }
        val _tmpMerchantId: String? = entity.merchantId
        if (_tmpMerchantId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMerchantId)
        }
        val _tmpThirdUserId: String? = entity.thirdUserId
        if (_tmpThirdUserId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpThirdUserId)
        }
        val _tmpUpdateTime: Long? = entity.updateTime
        if (_tmpUpdateTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpUpdateTime)
        }
        statement.bindLong(11, entity.firstDisplayTime)
      }
    }
    this.__deleteAdapterOfDbAdvertisement = object :
        EntityDeleteOrUpdateAdapter<DbAdvertisement>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DbAdvertisement` WHERE `conversationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DbAdvertisement) {
        // Only the key is bound, matching the single placeholder in the WHERE clause.
        statement.bindText(1, entity.conversationId)
      }
    }
    this.__updateAdapterOfDbAdvertisement = object :
        EntityDeleteOrUpdateAdapter<DbAdvertisement>() {
      // There are twelve placeholders: eleven for SET in the insert column order and a twelfth for
      // WHERE. With ABORT, a constraint conflict fails the statement and leaves the row unchanged,
      // and if no row has the entity's conversationId nothing is updated.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DbAdvertisement` SET `conversationId` = ?,`adId` = ?,`adPicture` = ?,`adPreviewLink` = ?,`adTitle` = ?,`createTime` = ?,`id` = ?,`merchantId` = ?,`thirdUserId` = ?,`updateTime` = ?,`firstDisplayTime` = ? WHERE `conversationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DbAdvertisement) {
        statement.bindText(1, entity.conversationId)
        val _tmpAdId: String? = entity.adId
        if (_tmpAdId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAdId)
        }
        val _tmpAdPicture: String? = entity.adPicture
        if (_tmpAdPicture == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAdPicture)
        }
        val _tmpAdPreviewLink: String? = entity.adPreviewLink
        if (_tmpAdPreviewLink == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAdPreviewLink)
        }
        val _tmpAdTitle: String? = entity.adTitle
        if (_tmpAdTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAdTitle)
        }
        val _tmpCreateTime: Long? = entity.createTime
        if (_tmpCreateTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCreateTime)
        }
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpId)
        }
        val _tmpMerchantId: String? = entity.merchantId
        if (_tmpMerchantId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMerchantId)
        }
        val _tmpThirdUserId: String? = entity.thirdUserId
        if (_tmpThirdUserId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpThirdUserId)
        }
        val _tmpUpdateTime: Long? = entity.updateTime
        if (_tmpUpdateTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpUpdateTime)
        }
        statement.bindLong(11, entity.firstDisplayTime)
        // The WHERE key is bound to the same conversationId set in slot 1, so the key column is
        // rewritten to its own value and a row cannot be moved to a new key through this adapter.
        statement.bindText(12, entity.conversationId)
      }
    }
  }

  /**
   * Returns Unit from the expression body; the whole array is written inside one transaction, so a
   * failure part way through rolls back the rows already written in that call.
   */
  public override suspend fun insertAdvertisements(messages: Array<DbAdvertisement>): Unit =
      performSuspending(__db, false, true, AdvertisementWriteTask(this, messages, 2))

  /**
   * Same transaction settings as the other writes; what selector 0 does with the array is decided
   * by AdvertisementWriteTask.
   */
  public override suspend fun processArray(messages: Array<DbAdvertisement>) {
    performSuspending(__db, false, true, AdvertisementWriteTask(this, messages, 0))
  }

  /**
   * Runs the task with selector 1; an empty array still goes through the same transactional call.
   */
  public override suspend fun updateAdvertisements(messages: Array<DbAdvertisement>) {
    performSuspending(__db, false, true, AdvertisementWriteTask(this, messages, 1))
  }

  /**
   * Read-only and outside a transaction, so it can run on a reader connection; KeyQueryBlock
   * receives the key and the integer 3 and supplies the nullable result.
   */
  public override suspend fun queryAdvertisement(conversationId: String): DbAdvertisement? =
      performSuspending(__db, true, false, KeyQueryBlock(conversationId, 3))
}
