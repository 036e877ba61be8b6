/*
 * Room adapter that rewrites a DbCacheInfo row found by conversationId and aborts on constraint
 * conflicts.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class CacheInfoUpdateAdapter : EntityDeleteOrUpdateAdapter<DbCacheInfo>() {
    override fun createQuery(): String {
        return "UPDATE OR ABORT `DbCacheInfo` SET `conversationId` = ?,`start` = ?,`end` = ? WHERE `conversationId` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: DbCacheInfo) {
        val conversationId = entity.conversationId
        statement.bindText(1, conversationId)
        statement.bindLong(2, entity.start)
        statement.bindLong(3, entity.end)
        // The fourth placeholder is the WHERE key. The same id is bound again here, so the key
        // itself never changes through this update.
        statement.bindText(4, conversationId)
    }
}
