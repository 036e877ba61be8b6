/*
 * Reads and writes cached chat messages through Room's suspending connection calls. Each method
 * prepares a statement, binds its values with ConversationDao.bindArgs, steps it and closes it.
 * Deleting by entity or by client sequence both go through deleteByIds. queryById and queryBefore
 * both go through query, which turns each row into an entity with read. The column list of
 * INSERT_OR_REPLACE and the value array built in insert must stay in the same order.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.eltator.messagecenter2.db.McDatabase
import com.eltator.messagecenter2.db.entity.DbQuoteMessage

/** A chat message row of the `DbMessage` table. */
typealias MessageEntity = CachedMessageChat

/**
 * DAO of the `DbMessage` table (the messages cached per conversation). Written by hand over
 * Room's connection, as no annotation processor generates it here; every value is bound as a
 * parameter. The quoted message is stored as JSON.
 */
class ChatMessageDao(private val database: RoomDatabase) {

    /** The DAO of the app's message-centre database. */
    constructor() : this(McDatabase.get())

    /** Stores the messages, replacing those stored under the same id. */
    suspend fun insert(vararg messages: MessageEntity) {
        // Writes pass read-only false and in-transaction true, so all messages of one call are
        // stored inside one transaction.
        performSuspending(database, false, true) { connection ->
            for (message in messages) {
                val statement = connection.prepare(INSERT_OR_REPLACE)
                try {
                    // These sixteen values must follow the column order of INSERT_OR_REPLACE. A
                    // null quote is bound as SQL NULL; any other quote is bound as its Gson JSON.
                    ConversationDao.bindArgs(
                        statement,
                        arrayOf(
                            message.id, message.sequence, message.conversationId, message.userId,
                            message.staffName, message.staffId, message.senderType, message.content,
                            message.status, message.createTime, message.type, message.attachmentUrl,
                            message.sendErrorCode,
                            message.quoteMessage?.let { GsonProvider.gson.toJson(it) },
                            message.fileName, message.extInfo
                        )
                    )
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close()
                }
            }
        }
    }

    suspend fun delete(vararg messages: MessageEntity) {
        // Only the ids are used; the other fields of the given entities play no part in the
        // delete.
        deleteByIds(messages.map { it.id })
    }

    /**
     * LIMIT 1 with firstOrNull gives null when no row has this id.
     */
    suspend fun queryById(id: String): MessageEntity? =
        query("SELECT * FROM `DbMessage` WHERE `id` = ? LIMIT 1", id).firstOrNull()

    /** The page of messages of a conversation created before [createTime], the latest first. */
    suspend fun queryBefore(conversationId: String, createTime: Long): List<MessageEntity>? =
        query(
            "SELECT * FROM `DbMessage` WHERE `conversationId` = ? AND `createTime` < ? " +
                "ORDER BY `createTime` DESC LIMIT $PAGE_SIZE",
            conversationId, createTime
        )

    /**
     * Removes the conversation's messages strictly older than createTime; a message created
     * exactly at createTime stays.
     */
    suspend fun deleteBefore(conversationId: String, createTime: Long) {
        performSuspending(database, false, true) { connection ->
            val statement =
                connection.prepare("DELETE FROM `DbMessage` WHERE `conversationId` = ? AND `createTime` < ?")
            try {
                ConversationDao.bindArgs(statement, arrayOf(conversationId, createTime))
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Removes the local copies of sent messages: a message sent from this device is stored under
     * its client sequence until the server's copy arrives.
     */
    suspend fun deleteByClientSeqs(clientSeqs: List<String>) = deleteByIds(clientSeqs)

    private suspend fun deleteByIds(ids: List<String>) {
        // Returns early on an empty list, since IN () with no placeholders is not valid SQL.
        if (ids.isEmpty()) return
        // Builds one placeholder per id, so three ids give IN (?,?,?), matching the array bound
        // below.
        val sql = "DELETE FROM `DbMessage` WHERE `id` IN (" + ids.joinToString(",") { "?" } + ")"
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                ConversationDao.bindArgs(statement, ids.toTypedArray())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Reads pass read-only true and no transaction. The whole result is collected before the
     * statement is closed in finally.
     */
    private suspend fun query(sql: String, vararg args: Any?): List<MessageEntity> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                ConversationDao.bindArgs(statement, args)
                val result = ArrayList<MessageEntity>()
                // step returns true while a row is available, so each pass reads one row and an
                // empty result gives an empty list.
                while (statement.step()) {
                    result.add(read(statement))
                }
                result
            } finally {
                statement.close()
            }
        }

    private companion object {
        /**
         * The most rows one queryBefore call returns, the newest of the older messages first.
         */
        const val PAGE_SIZE = 20

        val INSERT_OR_REPLACE =
            "INSERT OR REPLACE INTO `DbMessage` (`id`,`sequence`,`conversationId`,`userId`," +
                "`staffName`,`staffId`,`senderType`,`content`,`status`,`createTime`,`type`," +
                "`attachmentUrl`,`sendErrorCode`,`quoteMessage`,`fileName`,`extInfo`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Columns are looked up by name, so the column order of SELECT * does not matter, and a
         * missing column throws. NULL in id, conversationId, senderType or type becomes an empty
         * string; the other text columns stay null.
         */
        fun read(s: SQLiteStatement): MessageEntity {
            fun textOrNull(name: String): String? =
                getColumnIndexOrThrow(s, name).let { if (s.isNull(it)) null else s.getText(it) }
            // status is read as a long and narrowed to Int in the entity.
            fun long(name: String): Long = s.getLong(getColumnIndexOrThrow(s, name))
            return MessageEntity(
                id = textOrNull("id") ?: "",
                sequence = textOrNull("sequence"),
                conversationId = textOrNull("conversationId") ?: "",
                userId = textOrNull("userId"),
                staffName = textOrNull("staffName"),
                staffId = textOrNull("staffId"),
                senderType = textOrNull("senderType") ?: "",
                content = textOrNull("content"),
                status = long("status").toInt(),
                createTime = long("createTime"),
                type = textOrNull("type") ?: "",
                attachmentUrl = textOrNull("attachmentUrl"),
                sendErrorCode = textOrNull("sendErrorCode"),
                quoteMessage = textOrNull("quoteMessage")?.let {
                    // Turns the JSON written by insert back into the quoted message.
                    GsonProvider.gson.fromJson(it, DbQuoteMessage::class.java)
                },
                fileName = textOrNull("fileName"),
                extInfo = textOrNull("extInfo")
            )
        }
    }
}
