/*
 * Holds one page of messages, conversation ads and an optional conversation expiry.
 */
package com.eltator.messagecenter2.model

data class MessageListResp(
    val list: List<MessageChat>?,
    val mcConversationAdList: List<ConversationAd>? = null,
    val conversationExpireTimestamp: Long? = null
)
