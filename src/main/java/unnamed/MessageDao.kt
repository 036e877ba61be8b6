/*
 * Declares suspend queries for stored messages: they are read and counted by a receiverId and
 * userId pair, filtered by type, or addressed by a single key for deletion and status updates.
 */
package unnamed

interface MessageDao : BaseDao, DataAccess, DaoContract {
    suspend fun insertMessage(
        id: String,
        createTime: Long,
        senderId: String,
        receiverId: String,
        type: String,
        content: String,
        status: Int,
        extra1: String,
        extra2: String
    ): Int

    suspend fun queryMessages(receiverId: String, userId: String): List<DbConversation>

    suspend fun queryMessagesByType(userId: String, type: String): List<DbConversation>

    suspend fun deleteByKey(key: String): DbConversation?

    suspend fun countMessages(receiverId: String, userId: String): Int

    suspend fun updateStatus(key: String, status: Int): Int
}
