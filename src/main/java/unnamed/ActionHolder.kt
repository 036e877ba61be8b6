package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Room DAO for DbConversation rows. Each method runs its callable through performSuspending,
 * choosing read-only and transaction mode per call.
 */
public class ActionHolder(
    public val database: RoomDatabase
) : MessageDao {
    public val insertOrReplaceAdapter: DbConversationInsertOrReplaceAdapter = DbConversationInsertOrReplaceAdapter()

    init {
        // The insert-or-abort and insert-or-ignore adapters are created but not kept.
        DbConversationInsertOrAbortAdapter()
        DbConversationInsertOrIgnoreAdapter()
    }

    public val deleteAdapter: DbConversationDeleteAdapter = DbConversationDeleteAdapter()

    public val updateAdapter: DbConversationUpdateAdapter = DbConversationUpdateAdapter()

    public override suspend fun insertMessage(
        conversationId: String,
        lastMessageAt: Long,
        lastSeq: String,
        lastMessageId: String,
        lastMessage: String,
        lastMessageType: String,
        lastSendStatus: Int,
        lastSendError: String,
        responseText: String
    ): Int {
        // Writable and inside a transaction, so the last message and the unread count are written
        // as one unit.
        return performSuspending(
            database,
            false,
            true,
            // not in the source: UpdateMsgAndUnreadCountCallable; the conversation's last message and
            // its time are set here (ConversationDao.updateLastMessage runs the same statement).
            { connection: SQLiteConnection ->
                execute(
                    connection,
                    "UPDATE `DbConversation` SET `lastMessageId` = ?, `lastMessageContent` = ?, " +
                        "`lastMessageType` = ?, `lastMessageStatus` = ?, `lastMessageSendErrorCode` = ?, " +
                        "`lastMessageCreateTime` = ?, `fileName` = ?, " +
                        "`updateTime` = MAX(`updateTime`, ?) WHERE `id` = ?",
                    lastMessageId,
                    McChatCrypto.encryptContent(lastMessage),
                    lastMessageType,
                    lastSendStatus,
                    lastSendError,
                    lastMessageAt,
                    responseText,
                    lastMessageAt,
                    conversationId
                )
            }
        )
    }

    public suspend fun insertBatch(
        items: Array<DbConversation>
    ): Any? {
        // The same batch callable serves insert, update and delete (DispatchAction2 in the first
        // commit, where its last argument picks which); here each batch method names its adapter.
        return performSuspending(
            database,
            false,
            true,
            { connection: SQLiteConnection -> insertOrReplaceAdapter.insert(connection, items) }
        )
    }

    public suspend fun updateBatch(
        items: Array<DbConversation>
    ) {
        performSuspending(
            database,
            false,
            true,
            { connection: SQLiteConnection -> updateAdapter.handleMultiple(connection, items) }
        )
    }

    public override suspend fun countMessages(
        conversationId: String,
        assignStaffId: String
    ): Int {
        return performSuspending(
            database,
            false,
            true,
            // Sets the conversation's assigned staff (ConversationDao.updateAssign).
            { connection: SQLiteConnection ->
                execute(connection, "UPDATE `DbConversation` SET `assignStaffId` = ? WHERE `id` = ?", assignStaffId, conversationId)
            }
        )
    }

    public override suspend fun queryMessages(
        type: String,
        channelId: String
    ): List<DbConversation> {
        // Read-only and outside a transaction.
        return performSuspending(
            database,
            true,
            false,
            { connection: SQLiteConnection ->
                query(
                    connection,
                    "SELECT * FROM `DbConversation` WHERE `type` = ? AND `channelId` = ? " +
                        "ORDER BY `lastMessageCreateTime` DESC",
                    type, channelId
                )
            }
        )
    }

    public override suspend fun deleteByKey(
        key: String
    ): DbConversation? {
        return performSuspending(
            database,
            true,
            false,
            // The row with this id, or null (the first commit's DbQueryFunction kind 1, out of the
            // build).
            { connection: SQLiteConnection ->
                query(connection, "SELECT * FROM `DbConversation` WHERE `id` = ?", key).firstOrNull()
            }
        )
    }

    public override suspend fun queryMessagesByType(
        type: String,
        channelId: String
    ): List<DbConversation> {
        return performSuspending(
            database,
            true,
            false,
            { connection: SQLiteConnection ->
                query(
                    connection,
                    "SELECT * FROM `DbConversation` WHERE `type` = ? AND `channelId` = ? " +
                        "ORDER BY `updateTime` DESC",
                    type, channelId
                )
            }
        )
    }

    public suspend fun deleteBatch(
        items: Array<DbConversation>
    ) {
        performSuspending(
            database,
            false,
            true,
            { connection: SQLiteConnection -> deleteAdapter.handleMultiple(connection, items) }
        )
    }

    public override suspend fun updateStatus(
        conversationId: String,
        unreadCount: Int
    ): Int {
        return performSuspending(
            database,
            false,
            true,
            { connection: SQLiteConnection ->
                execute(connection, "UPDATE `DbConversation` SET `unreadCount` = ? WHERE `id` = ?", unreadCount, conversationId)
            }
        )
    }

    /** Runs one write with its values bound as parameters; returns the rows changed. */
    private fun execute(connection: SQLiteConnection, sql: String, vararg args: Any?): Int {
        val statement = connection.prepare(sql)
        try {
            ConversationDao.bindArgs(statement, args)
            statement.step()
        } finally {
            statement.close()
        }
        val changes = connection.prepare("SELECT changes()")
        try {
            return if (changes.step()) changes.getLong(0).toInt() else 0
        } finally {
            changes.close()
        }
    }

    private fun query(connection: SQLiteConnection, sql: String, vararg args: Any?): List<DbConversation> {
        val statement = connection.prepare(sql)
        try {
            ConversationDao.bindArgs(statement, args)
            val result = ArrayList<DbConversation>()
            while (statement.step()) {
                result.add(ConversationDao.read(statement))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
