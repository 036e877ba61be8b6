package unnamed

import androidx.sqlite.SQLiteConnection

/** The page query (kind 1) and the delete of older messages (kind 0) of the DbMessage table. */
typealias MessageCallable = MessageDbTask

/**
 * Runs [sql], a DELETE with one "?" per message, binding each message's id in order
 * ([kind] is the number of this job in the DAO's blocks).
 */
class BulkDeleteBlock(
    val kind: Int,
    private val sql: String,
    private val messages: List<CachedMessageChat>
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            messages.forEachIndexed { index, message -> statement.bindText(index + 1, message.id) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Counts the rows of the DbMessage table ([kind] is the number of this job in the DAO's blocks). */
class MessageCountBlock(val kind: Int) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare("SELECT COUNT(*) FROM DbMessage")
        try {
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
}
