/*
 * Exposes a database's conversation rows through the MessageDao interface by forwarding every call
 * to one ConversationDao built on the same RoomDatabase. The interface method names do not
 * describe the statements they run: insertMessage rewrites a conversation's last-message fields,
 * countMessages sets the assigned staff, and deleteByKey reads a row by id. The batch methods
 * spread their arrays into the DAO's vararg upsert, update and delete. The class holds no state
 * beyond the database, the DAO and the adapters, so calls may come in any order.
 */
package unnamed

import androidx.room.RoomDatabase

/**
 * Room DAO for DbConversation rows: each method is ConversationDao's statement on the same
 * database.
 */
public class ActionHolder(
    public val database: RoomDatabase
) : MessageDao {
    /**
     * Kept on the instance, unlike the abort and ignore adapters; its statement replaces any row
     * that has the same id.
     */
    public val insertOrReplaceAdapter: DbConversationInsertOrReplaceAdapter = DbConversationInsertOrReplaceAdapter()

    init {
        // The insert-or-abort and insert-or-ignore adapters are created but not kept.
        DbConversationInsertOrAbortAdapter()
        DbConversationInsertOrIgnoreAdapter()
    }

    /**
     * Its statement binds only the entity's id, so it deletes by primary key alone.
     */
    public val deleteAdapter: DbConversationDeleteAdapter = DbConversationDeleteAdapter()

    /**
     * Matches the row by its id and then rewrites all 26 columns.
     */
    public val updateAdapter: DbConversationUpdateAdapter = DbConversationUpdateAdapter()

    /**
     * Every DAO method below goes through this single instance, so all reads and writes share one
     * database.
     */
    private val conversations = ConversationDao(database)

    /**
     * Passes all nine values in order to updateLastMessage and returns the Int it gives back,
     * which is usually the number of rows changed.
     */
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
    ): Int = conversations.updateLastMessage(
        conversationId, lastMessageAt, lastSeq, lastMessageId, lastMessage, lastMessageType,
        lastSendStatus, lastSendError, responseText
    )

    /**
     * Spreads the array into upsert's vararg; an empty array passes no entities.
     */
    public suspend fun insertBatch(
        items: Array<DbConversation>
    ): Any? = conversations.upsert(*items)

    /**
     * Each entity is matched to its stored row by id; no value is returned.
     */
    public suspend fun updateBatch(
        items: Array<DbConversation>
    ) {
        conversations.update(*items)
    }

    /** Sets the conversation's assigned staff. */
    public override suspend fun countMessages(
        conversationId: String,
        assignStaffId: String
    ): Int = conversations.updateAssign(conversationId, assignStaffId)

    /**
     * Returns whatever queryConversations yields for this type and channel pair.
     */
    public override suspend fun queryMessages(
        type: String,
        channelId: String
    ): List<DbConversation> = conversations.queryConversations(type, channelId)

    /** The row with this id, or null. */
    public override suspend fun deleteByKey(
        key: String
    ): DbConversation? = conversations.getConversationById(key)

    /**
     * Same parameters as queryMessages, but it goes to the DAO's by-type query.
     */
    public override suspend fun queryMessagesByType(
        type: String,
        channelId: String
    ): List<DbConversation> = conversations.queryConversationsByType(type, channelId)

    /**
     * Deletes the given entities by their ids in one vararg call.
     */
    public suspend fun deleteBatch(
        items: Array<DbConversation>
    ) {
        conversations.delete(*items)
    }

    /**
     * Writes the unread count for one conversation and returns the Int from updateUnreadCount.
     */
    public override suspend fun updateStatus(
        conversationId: String,
        unreadCount: Int
    ): Int = conversations.updateUnreadCount(conversationId, unreadCount)
}
