package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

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
        msgId: String,
        createTime: Long,
        type: String,
        channelId: String,
        lastMsgId: String,
        lastMsg: String,
        unreadCount: Int,
        channelState: String,
        selfUserId: String
    ): Int {
        // Writable and inside a transaction, so the last message and the unread count are written
        // as one unit.
        return performSuspending(
            database,
            false,
            true,
            UpdateMsgAndUnreadCountCallable(
                channelId,
                lastMsgId,
                lastMsg,
                unreadCount,
                channelState,
                createTime,
                selfUserId,
                msgId,
                type
            )
        )
    }

    public override suspend fun insertBatch(
        items: Array<DbConversation>
    ): Any? {
        // The same batch callable serves insert, update and delete. Only the last argument picks
        // which, so the three values must stay distinct.
        return performSuspending(
            database,
            false,
            true,
            ConversationBatchCallable(this, items, 1)
        )
    }

    public override suspend fun updateBatch(
        items: Array<DbConversation>
    ) {
        performSuspending(
            database,
            false,
            true,
            ConversationBatchCallable(this, items, 2)
        )
    }

    public override suspend fun countMessages(
        channelId: String,
        selfUserId: String
    ): Int {
        return performSuspending(
            database,
            false,
            true,
            ConversationCallable(selfUserId, channelId)
        )
    }

    public override suspend fun queryMessages(
        channelId: String,
        selfUserId: String
    ): List<DbConversation> {
        // Read-only and outside a transaction. The callable also receives this DAO.
        return performSuspending(
            database,
            true,
            false,
            ConversationCallable(channelId, selfUserId, this, 2)
        )
    }

    public override suspend fun deleteByKey(
        key: String
    ): Any? {
        return performSuspending(
            database,
            true,
            false,
            DaoKeyCallable(1, key, this)
        )
    }

    public override suspend fun queryMessagesByType(
        selfUserId: String,
        sourceType: String
    ): List<DbConversation> {
        return performSuspending(
            database,
            true,
            false,
            ConversationCallable(selfUserId, sourceType, this, 0)
        )
    }

    public override suspend fun deleteBatch(
        items: Array<DbConversation>
    ) {
        performSuspending(
            database,
            false,
            true,
            ConversationBatchCallable(this, items, 0)
        )
    }

    public override suspend fun updateStatus(
        channelId: String,
        unreadCount: Int
    ): Int {
        return performSuspending(
            database,
            false,
            true,
            UpdateStatusCallable(unreadCount, 0, channelId)
        )
    }
}
