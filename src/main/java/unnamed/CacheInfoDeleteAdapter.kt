/*
 * Room adapter that deletes a DbCacheInfo row by conversationId. bind fills the single placeholder
 * with the entity's key, so all other fields are ignored.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class CacheInfoDeleteAdapter : EntityDeleteOrUpdateAdapter<DbCacheInfo>() {
    override fun createQuery(): String {
        return "DELETE FROM `DbCacheInfo` WHERE `conversationId` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: DbCacheInfo) {
        val conversationId = entity.conversationId
        statement.bindText(1, conversationId)
    }
}
