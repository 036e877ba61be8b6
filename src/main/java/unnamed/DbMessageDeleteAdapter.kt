/*
 * Room delete adapter for CachedMessageChat: each entity removes the DbMessage row whose id equals
 * its own, and no other field is bound.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class DbMessageDeleteAdapter : EntityDeleteOrUpdateAdapter<CachedMessageChat>() {
    override fun createQuery(): String = "DELETE FROM `DbMessage` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, value: CachedMessageChat) {
        statement.bindText(1, value.id)
    }
}
