/*
 * Room delete adapter for DbTagAttribute that removes the row whose id equals the entity's id,
 * which it binds as the only parameter.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class TagAttributeDeleteAdapter : EntityDeleteOrUpdateAdapter<TagAttribute2>() {
    override fun createQuery(): String {
        return "DELETE FROM `DbTagAttribute` WHERE `id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: TagAttribute2) {
        statement.bindText(1, entity.id)
    }

}
