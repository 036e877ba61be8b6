/*
 * Room insert adapter for DbCacheInfo that aborts the statement when a row conflicts on a
 * constraint. bind fills placeholders 1 to 3 in the column order of the INSERT list.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class CacheInfoInsertOrAbort : EntityInsertAdapter<DbCacheInfo>() {
    override fun createQuery(): String {
        return "INSERT OR ABORT INTO `DbCacheInfo` (`conversationId`,`start`,`end`) VALUES (?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: DbCacheInfo) {
        val conversationId = entity.conversationId
        statement.bindText(1, conversationId)
        statement.bindLong(2, entity.start)
        statement.bindLong(3, entity.end)
    }
}
