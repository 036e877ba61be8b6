/*
 * Room insert adapter that writes the four TagAttribute2 text fields into DbTagAttribute. When a
 * row conflicts on a unique or primary key, SQLite deletes the existing row before inserting the
 * new one.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class TagAttributeInsertOrReplaceAdapter : EntityInsertAdapter<TagAttribute2>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `DbTagAttribute` (`id`,`name`,`textColor`,`backgroundColor`) VALUES (?,?,?,?)"
    }

    /**
     * Parameters 1 to 4 follow the order of the INSERT column list.
     */
    override fun bind(statement: SQLiteStatement, value: TagAttribute2) {
        statement.bindText(1, value.id)
        statement.bindText(2, value.name)
        statement.bindText(3, value.textColor)
        statement.bindText(4, value.backgroundColor)
    }
}
