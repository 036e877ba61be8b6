/*
 * Room insert adapter for DbCacheInfo that replaces the stored row on a constraint conflict, and
 * CacheInfoDao.update uses it. bind maps placeholders 1 to 3 to conversationId, start, end.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class CacheInfoInsertOrReplace : EntityInsertAdapter<DbCacheInfo>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `DbCacheInfo` (`conversationId`,`start`,`end`) VALUES (?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: DbCacheInfo) {
        val conversationId = entity.conversationId
        statement.bindText(1, conversationId)
        statement.bindLong(2, entity.start)
        statement.bindLong(3, entity.end)
    }
}
