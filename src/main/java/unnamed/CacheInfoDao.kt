/*
 * Reads and writes DbCacheInfo rows through Room. update sends entities to the insert-or-replace
 * adapter inside a write transaction, and requestSuspend runs a read-only query for one
 * conversation and maps its row by hand.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

public class CacheInfoDao(
    database: RoomDatabase,
) : SuspendRequestApi {
    public val db: RoomDatabase

    public val insertOrReplaceAdapter: CacheInfoInsertOrReplace

    init {
        this.db = database
        this.insertOrReplaceAdapter = CacheInfoInsertOrReplace()
        CacheInfoInsertOrAbort()
        CacheInfoInsertOrIgnore()
        CacheInfoDeleteAdapter()
        CacheInfoUpdateAdapter()
    }

    public suspend fun update(vararg entities: DbCacheInfo) {
        // This call is not read-only and runs in a transaction, so a batch of entities either all
        // lands or none does.
        performSuspending(this.db, false, true) { connection ->
            this.insertOrReplaceAdapter.insert(connection, entities)
        }
    }

    public override suspend fun requestSuspend(conversationId: String): DbCacheInfo? {
        val sql = "SELECT `conversationId`,`start`,`end` FROM `DbCacheInfo` WHERE `conversationId` = ?"
        return performSuspending(this.db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, conversationId)
                // Only the first matching row is read, and no row gives null. Column indexes 0 to
                // 2 follow the order of the SELECT list.
                if (statement.step()) {
                    DbCacheInfo(statement.getText(0), statement.getLong(1), statement.getLong(2))
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
    }
}
