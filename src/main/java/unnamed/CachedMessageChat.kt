package unnamed

import com.eltator.messagecenter2.db.entity.DbQuoteMessage

/**
 * One chat message as cached in the `DbMessage` table; the column order is the order of the
 * constructor. `content` (and the quoted message, as JSON) is stored encrypted.
 */
data class CachedMessageChat(
    val id: String,
    val sequence: String?,
    val conversationId: String,
    val userId: String?,
    val staffName: String?,
    val staffId: String?,
    val senderType: String,
    val content: String?,
    val status: Int,
    val createTime: Long,
    val type: String,
    val attachmentUrl: String?,
    val sendErrorCode: String?,
    val quoteMessage: DbQuoteMessage?,
    val fileName: String?,
    val extInfo: String?
)
