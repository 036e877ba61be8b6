/*
 * Room insert adapter for DbCacheInfo that skips conflicting rows and leaves the stored row
 * untouched. bind fills placeholders 1 to 3 in the order conversationId, start, end.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class CacheInfoInsertOrIgnore : EntityInsertAdapter<DbCacheInfo>() {
    override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `DbCacheInfo` (`conversationId`,`start`,`end`) VALUES (?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: DbCacheInfo) {
        val conversationId = entity.conversationId
        statement.bindText(1, conversationId)
        statement.bindLong(2, entity.start)
        statement.bindLong(3, entity.end)
    }
}
