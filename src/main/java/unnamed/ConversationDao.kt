/*
 * Reads and writes DbConversation rows through Room's SQLite connection API. Every write binds the
 * DbConversation fields in COLUMNS order through bindAll, or binds loose values through bindArgs;
 * every read turns each result row into a DbConversation through read. Writes run through
 * performSuspending on a writable connection inside a transaction and report their count from
 * SQLite's changes(); reads run read-only without a transaction.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.eltator.messagecenter2.db.Converters
import com.eltator.messagecenter2.db.McDatabase

/**
 * DAO of the `DbConversation` table (the local copy of the conversation list). Written by hand
 * over Room's connection, as no annotation processor generates it here; every value is bound as
 * a parameter. A row is keyed by the conversation id.
 */
open class ConversationDao(private val database: RoomDatabase) {

    /** The DAO of the app's message-centre database. */
    constructor() : this(McDatabase.get())

    /** Conversations of one platform [type] and channel, the latest message first. */
    suspend fun queryConversations(type: String, channelId: String): List<DbConversation> =
        queryList(
            "SELECT * FROM `DbConversation` WHERE `type` = ? AND `channelId` = ? " +
                "ORDER BY `lastMessageCreateTime` DESC",
            type, channelId
        )

    /** The same conversations, the most recently updated first. */
    suspend fun queryConversationsByType(type: String, channelId: String): List<DbConversation> =
        queryList(
            "SELECT * FROM `DbConversation` WHERE `type` = ? AND `channelId` = ? " +
                "ORDER BY `updateTime` DESC",
            type, channelId
        )

    /**
     * LIMIT 1 with firstOrNull gives null when no row has the id.
     */
    suspend fun getConversationById(id: String): DbConversation? =
        queryList("SELECT * FROM `DbConversation` WHERE `id` = ? LIMIT 1", id).firstOrNull()

    suspend fun queryConversation(id: String): DbConversation? = getConversationById(id)

    /** Inserts the rows, replacing any stored under the same id. */
    suspend fun upsert(vararg conversations: DbConversation) {
        // The whole batch runs in one transaction, so a failure on any row throws and rolls the
        // batch back.
        performSuspending(database, false, true) { connection ->
            for (conversation in conversations) {
                // A statement is prepared for each row and closed in finally, so a failing bind or
                // step still releases it.
                val statement = connection.prepare(INSERT_OR_REPLACE)
                try {
                    bindAll(statement, conversation)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    suspend fun insert(vararg conversations: DbConversation) = upsert(*conversations)

    /** Writes every column of the stored rows with the given ids; returns the rows changed. */
    suspend fun update(vararg conversations: DbConversation): Int =
        performSuspending(database, false, true) { connection ->
            var changed = 0
            for (conversation in conversations) {
                // The SET clause lists every column of COLUMNS in order (including id, set to its
                // own value), so bindAll fills indexes 1 to 26 and the id for WHERE goes to index
                // 27.
                val statement = connection.prepare(
                    "UPDATE OR ABORT `DbConversation` SET " +
                        COLUMNS.joinToString(",") { "`$it` = ?" } + " WHERE `id` = ?"
                )
                try {
                    bindAll(statement, conversation)
                    statement.bindText(COLUMNS.size + 1, conversation.id)
                    statement.step()
                } finally {
                    statement.close()
                }
                // changes() is read after each row and summed, so an id with no stored row adds 0;
                // OR ABORT makes a constraint failure throw.
                changed += changes(connection)
            }
            changed
        }

    /**
     * Returns 0 when no conversation has the id.
     */
    suspend fun updateAssign(conversationId: String, assignStaffId: String): Int =
        execute("UPDATE `DbConversation` SET `assignStaffId` = ? WHERE `id` = ?", assignStaffId, conversationId)

    /**
     * Returns 0 when no conversation has the id.
     */
    suspend fun updateUnreadCount(conversationId: String, unreadCount: Int): Int =
        execute("UPDATE `DbConversation` SET `unreadCount` = ? WHERE `id` = ?", unreadCount.toLong(), conversationId)

    /**
     * Puts [lastMessageId] as the conversation's last message and moves its update time to the
     * message time; returns the rows changed (0 when the conversation is not stored).
     * [lastSeq] has no column of its own.
     */
    suspend fun updateLastMessage(
        conversationId: String,
        lastMessageAt: Long,
        lastSeq: String,
        lastMessageId: String,
        lastMessage: String,
        lastMessageType: String,
        lastSendStatus: Int,
        lastSendError: String?,
        responseText: String,
    ): Int = execute(
        "UPDATE `DbConversation` SET `lastMessageId` = ?, `lastMessageContent` = ?, " +
            "`lastMessageType` = ?, `lastMessageStatus` = ?, `lastMessageSendErrorCode` = ?, " +
            "`lastMessageCreateTime` = ?, `fileName` = ?, " +
            "`updateTime` = MAX(`updateTime`, ?) WHERE `id` = ?",
        lastMessageId, McChatCrypto.encryptContent(lastMessage), lastMessageType,
        lastSendStatus.toLong(), lastSendError, lastMessageAt, responseText, lastMessageAt,
        conversationId
    )

    /**
     * Each row is deleted by its own execute call and transaction, and the counts are summed; a
     * row whose id is not stored adds 0.
     */
    suspend fun delete(vararg conversations: DbConversation): Int {
        var changed = 0
        for (conversation in conversations) {
            changed += execute("DELETE FROM `DbConversation` WHERE `id` = ?", conversation.id)
        }
        return changed
    }

    /**
     * changes() runs on the same connection inside the same transaction, so the count belongs to
     * this statement and not to another writer.
     */
    private suspend fun execute(sql: String, vararg args: Any?): Int =
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                bindArgs(statement, args)
                statement.step()
            } finally {
                statement.close()
            }
            changes(connection)
        }

    /**
     * All rows are read before the statement is closed in finally; read copies every value into a
     * new DbConversation, so nothing depends on the statement afterwards.
     */
    private suspend fun queryList(sql: String, vararg args: Any?): List<DbConversation> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                bindArgs(statement, args)
                val result = ArrayList<DbConversation>()
                while (statement.step()) {
                    result.add(read(statement))
                }
                result
            } finally {
                statement.close()
            }
        }

    /**
     * SQLite's count of rows changed by the connection's last INSERT, UPDATE or DELETE; 0 if no
     * row comes back.
     */
    private fun changes(connection: androidx.sqlite.SQLiteConnection): Int {
        val statement = connection.prepare("SELECT changes()")
        try {
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    companion object {
        /**
         * The order here drives INSERT_OR_REPLACE, the UPDATE's SET clause and bindAll's value
         * array together; a new column must go into COLUMNS and bindAll at the same position, and
         * into read.
         */
        private val COLUMNS = listOf(
            "id", "type", "channelId", "lastMessageId", "thirdUserId", "userId", "platformUserId",
            "userName", "userAvatar", "assignStaffId", "lastMessageContent", "fileName",
            "lastMessageType", "lastMessageStatus", "lastMessageSendErrorCode",
            "lastMessageCreateTime", "unreadCount", "createTime", "updateTime", "state",
            "orderVoucherStatus", "messagePhoneFlag", "isUnpaid", "tagIds", "selfUserId", "guest"
        )

        /**
         * Gives "INSERT OR REPLACE INTO `DbConversation` (`id`,`type`,...) VALUES (?,?,...)" with
         * 26 placeholders; on an id conflict every column of the stored row is replaced by the new
         * values.
         */
        private val INSERT_OR_REPLACE =
            "INSERT OR REPLACE INTO `DbConversation` (" + COLUMNS.joinToString(",") { "`$it`" } +
                ") VALUES (" + COLUMNS.joinToString(",") { "?" } + ")"

        /**
         * Binds by position, starting at index 1. Example: ("abc", 5, true, null) binds text "abc"
         * to 1, long 5 to 2, long 1 to 3 and NULL to 4; a type not listed is stored as its
         * toString text.
         */
        internal fun bindArgs(statement: SQLiteStatement, args: Array<out Any?>) {
            args.forEachIndexed { i, value ->
                val index = i + 1
                when (value) {
                    null -> statement.bindNull(index)
                    is String -> statement.bindText(index, value)
                    is Long -> statement.bindLong(index, value)
                    is Int -> statement.bindLong(index, value.toLong())
                    is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
                    else -> statement.bindText(index, value.toString())
                }
            }
        }

        /**
         * tagIds is stored as Gson JSON text, or NULL when absent; read turns it back with
         * Converters.fromJsonList.
         */
        private fun bindAll(statement: SQLiteStatement, c: DbConversation) {
            bindArgs(
                statement,
                arrayOf(
                    c.id, c.type, c.channelId, c.lastMessageId, c.thirdUserId, c.userId,
                    c.platformUserId, c.userName, c.userAvatar, c.assignStaffId,
                    c.lastMessageContent, c.fileName, c.lastMessageType, c.lastMessageStatus,
                    c.lastMessageSendErrorCode, c.lastMessageCreateTime, c.unreadCount,
                    c.createTime, c.updateTime, c.state, c.orderVoucherStatus,
                    c.messagePhoneFlag, c.isUnpaid,
                    c.tagIds?.let { GsonProvider.gson.toJson(it) }, c.selfUserId, c.guest
                )
            )
        }

        /**
         * Looks columns up by name, so the column order of SELECT * does not matter; a missing
         * column throws. The text and long helpers are used for non-null columns, and textOrNull
         * for nullable ones.
         */
        internal fun read(s: SQLiteStatement): DbConversation {
            fun text(name: String): String = s.getText(getColumnIndexOrThrow(s, name))
            fun textOrNull(name: String): String? =
                getColumnIndexOrThrow(s, name).let { if (s.isNull(it)) null else s.getText(it) }
            fun long(name: String): Long = s.getLong(getColumnIndexOrThrow(s, name))
            // guest alone keeps three states: NULL reads as null, any non-zero value as true, 0 as
            // false.
            val guestIndex = getColumnIndexOrThrow(s, "guest")
            return DbConversation(
                id = text("id"),
                type = text("type"),
                channelId = text("channelId"),
                lastMessageId = text("lastMessageId"),
                thirdUserId = textOrNull("thirdUserId"),
                userId = textOrNull("userId"),
                platformUserId = textOrNull("platformUserId"),
                userName = text("userName"),
                userAvatar = text("userAvatar"),
                assignStaffId = text("assignStaffId"),
                lastMessageContent = text("lastMessageContent"),
                fileName = textOrNull("fileName"),
                lastMessageType = text("lastMessageType"),
                lastMessageStatus = long("lastMessageStatus").toInt(),
                lastMessageSendErrorCode = textOrNull("lastMessageSendErrorCode"),
                lastMessageCreateTime = long("lastMessageCreateTime"),
                unreadCount = long("unreadCount").toInt(),
                createTime = long("createTime"),
                updateTime = long("updateTime"),
                state = text("state"),
                orderVoucherStatus = long("orderVoucherStatus").toInt(),
                messagePhoneFlag = long("messagePhoneFlag") != 0L,
                isUnpaid = long("isUnpaid") != 0L,
                tagIds = Converters.fromJsonList(textOrNull("tagIds")),
                selfUserId = textOrNull("selfUserId"),
                guest = if (s.isNull(guestIndex)) null else s.getLong(guestIndex) != 0L
            )
        }
    }
}

/** A conversation row of the `DbConversation` table. */
typealias ConversationEntity = DbConversation

/** The row stored for a conversation (see [ConversationItemMapper]). */
fun com.eltator.messagecenter2.model.ConversationItem.toConversationEntity(): ConversationEntity =
    ConversationItemMapper.fromConversationItem(this)
