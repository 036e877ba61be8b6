/*
 * Implements TagAttributeDao over a RoomDatabase. insertAll writes tags through the
 * insert-or-replace adapter. getByIds builds an IN query with one placeholder per id and maps each
 * result row to TagAttribute2. Both methods do their database work inside performSuspending.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

class TagBinder(val database: RoomDatabase): TagAttributeDao {
    /**
     * This is the only adapter kept, so insertAll replaces any row that conflicts on a unique key.
     */
    val insertOrReplaceAdapter = TagAttributeInsertOrReplaceAdapter()

    init {
        // the remaining adapters are created but not kept
        TagAttributeInsertOrAbortAdapter()
        TagAttributeInsertOrIgnoreAdapter()
        TagAttributeDeleteAdapter()
        TagAttributeUpdateAdapter()
    }

    override suspend fun insertAll(vararg tagList: TagAttribute2) {
        // Runs with write access inside a transaction, so the tags from one call are inserted
        // together or not at all.
        performSuspending(database, false, true) { connection ->
            insertOrReplaceAdapter.insert(connection, tagList)
        }
    }

    override suspend fun getByIds(tagIdList: List<String>): List<TagAttribute2> {
        // Ids ["a", "b", "c"] give "... WHERE id IN (?,?,?)"; the ids are bound as parameters and
        // never placed in the SQL text.
        val builder = StringBuilder("SELECT * FROM DbTagAttribute WHERE id IN (")
        val size = tagIdList.size
        for (i in 0 until size) {
            builder.append("?")
            if (i < size - 1) {
                builder.append(",")
            }
        }
        val sql = builder.append(")").toString()

        // Runs read-only and outside a transaction.
        return performSuspending(database, true, false) { connection ->
            val _statement = connection.prepare(sql)
            try {
                // SQLite parameters start at 1 and follow the placeholder order built above.
                var argIndex = 1
                for (tagId in tagIdList) {
                    _statement.bindText(argIndex, tagId)
                    argIndex++
                }

                val _result: MutableList<TagAttribute2> = mutableListOf()
                // Rows come back in database order, not in the order of tagIdList; an id with no
                // row is simply missing from the result.
                while (_statement.step()) {
                    val _item: TagAttribute2
                    _item = TagAttribute2(
                        id = _statement.getText(getColumnIndexOrThrow(_statement, "id")),
                        name = _statement.getText(getColumnIndexOrThrow(_statement, "name")),
                        textColor = _statement.getText(getColumnIndexOrThrow(_statement, "textColor")),
                        backgroundColor = _statement.getText(getColumnIndexOrThrow(_statement, "backgroundColor"))
                    )
                    _result.add(_item)
                }

                _result
            } finally {
                _statement.close()
            }
        }
    }
}
