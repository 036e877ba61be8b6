package unnamed

import com.eltator.messagecenter2.api.ConversationPlatform

/**
 * 会话未读消息刷新事件
 * @property conversationId 发生未读消息变更的会话id
 * @property type IM会话类型
 * @property channelId 会话对应的channelId
 * @property unreadCount 未读消息数
 * @property isUnreadNotify true when the change comes from a notice of new unread messages
 * @property message the conversation's newest message, when the change carries one
 */
data class UnreadChangeEvent(
    val conversationId: String,
    val type: ConversationPlatform?,
    val channelId: String?,
    val unreadCount: Int?,
    val isUnreadNotify: Boolean = false,
    val message: com.eltator.messagecenter2.model.LastMessage? = null,
)
