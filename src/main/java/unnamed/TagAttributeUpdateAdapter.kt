/*
 * Room update adapter that rewrites all four DbTagAttribute columns of the row whose id equals the
 * entity's id and aborts on a constraint conflict.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class TagAttributeUpdateAdapter : EntityDeleteOrUpdateAdapter<TagAttribute2>() {
    override fun createQuery(): String {
        return "UPDATE OR ABORT `DbTagAttribute` SET `id` = ?,`name` = ?,`textColor` = ?,`backgroundColor` = ? WHERE `id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: TagAttribute2) {
        // The id is bound twice: as parameter 1 it sets the id column to its own value, and as
        // parameter 5 it picks the row in WHERE.
        val id = entity.id
        statement.bindText(1, id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.textColor)
        statement.bindText(4, entity.backgroundColor)
        statement.bindText(5, id)
    }

}
