/*
 * Finds the advertisement stored for one conversation id on a given SQLite connection and maps its
 * row to a DbAdvertisement. The statement is prepared, bound, stepped once and read column by
 * column, then closed on every path.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.eltator.messagecenter2.db.entity.DbAdvertisement

/**
 * The body of [AdvertisementDao_Impl.queryAdvertisement], run on the database connection: the
 * advertisement stored for the conversation [key], or null. [kind] is the query's number in the
 * DAO; only 3 (the advertisement by conversation id) is one.
 */
class KeyQueryBlock(private val key: String, private val kind: Int) : (SQLiteConnection) -> DbAdvertisement? {
    override fun invoke(connection: SQLiteConnection): DbAdvertisement? {
        // Any kind other than 3 throws IllegalStateException here, before a statement exists to
        // close.
        check(kind == 3) { "unknown query $kind" }
        val statement = connection.prepare("SELECT * FROM `DbAdvertisement` WHERE `conversationId` = ?")
        try {
            // Placeholders count from 1; this fills the single ? with the key.
            statement.bindText(1, key)
            // Only the first matching row is read; no row gives null.
            if (!statement.step()) return null
            // A column missing by name throws; SQL NULL becomes null, not a default.
            fun textOrNull(name: String): String? =
                getColumnIndexOrThrow(statement, name).let { if (statement.isNull(it)) null else statement.getText(it) }
            fun longOrNull(name: String): Long? =
                getColumnIndexOrThrow(statement, name).let { if (statement.isNull(it)) null else statement.getLong(it) }
            // A null conversationId falls back to the queried key, and a null firstDisplayTime
            // becomes 0.
            return DbAdvertisement(
                conversationId = textOrNull("conversationId") ?: key,
                adId = textOrNull("adId"),
                adPicture = textOrNull("adPicture"),
                adPreviewLink = textOrNull("adPreviewLink"),
                adTitle = textOrNull("adTitle"),
                createTime = longOrNull("createTime"),
                id = longOrNull("id"),
                merchantId = textOrNull("merchantId"),
                thirdUserId = textOrNull("thirdUserId"),
                updateTime = longOrNull("updateTime"),
                firstDisplayTime = longOrNull("firstDisplayTime") ?: 0L,
            )
        } finally {
            // Runs on the null return, the mapped return and any exception alike.
            statement.close()
        }
    }
}
