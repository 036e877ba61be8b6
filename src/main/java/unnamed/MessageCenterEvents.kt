package unnamed

import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.model.MessageChat

/**
 * Events of the message centre, sent over [EventBus].
 */

/** The link state changed ([status], e.g. 6 after a reconnect) or a batch of [chats] arrived. */
class ChatMessageEvent(
    val status: Int = 0,
    val chats: List<MessageChat> = emptyList(),
)

/** The total unread count of the message centre. */
class UnreadCountEvent(val unreadCount: Int)

/** A conversation got [increase] more unread messages. */
class UnreadIncreaseEvent(
    val conversationId: String,
    val type: ConversationPlatform?,
    val name: String?,
    val increase: Int,
)

/** When the open conversation's reply window ends: the event the valid-time bar counts down from. */
typealias ConversationExpireEvent = CountDownEvent

/** Message [messageId] reached the customer. */
class MessageDeliveredEvent(val messageId: String)

/** A tick of the reply-window countdown: [remain] ms left. */
class CountDownTickEvent(@JvmField val remain: Long)

/** Scrolls the chat to [position] (-1: to the bottom). */
class ScrollEvent(val position: Int)

/** The conversation [conversationId] was assigned to staff [staffId]. */
class ConversationFilter(val conversationId: String?, val staffId: String?)
