package com.eltator.messagecenter2.model

/** The unread count of one conversation, as the conversation list reports it beside the page. */
data class ConversationUnread(
    val conversationId: String? = null,
    val unreadCount: Int? = null,
)
