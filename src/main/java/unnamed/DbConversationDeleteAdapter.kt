/*
 * Supplies the SQL DELETE for one DbConversation row and binds the entity's id as its only
 * parameter, so rows are matched by primary key alone.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Delete adapter for [DbConversation].
 */
public class DbConversationDeleteAdapter : EntityDeleteOrUpdateAdapter<DbConversation>() {
    override fun bind(statement: SQLiteStatement, entity: DbConversation) {
        statement.bindText(1, entity.id)
    }

    override fun createQuery(): String {
        return "DELETE FROM `DbConversation` WHERE `id` = ?"
    }
}
