package com.eltator.messagecenter2.model

import com.eltator.messagecenter2.api.ConversationPlatform
import com.google.gson.annotations.JsonAdapter

/**
 * One channel of the message centre list: the online store inbox or a connected social account
 * (its id, name and picture), with its unread count. [channelPicUrlNotWork] is set once its
 * picture failed to load, so the list shows the name's first letter instead.
 */
class MessageChannel(
    @JsonAdapter(ConversationPlatform.Convertor::class)
    var platform: ConversationPlatform? = null,
    var channelId: String = "",
    var channelName: String = "",
    var channelPicUrl: String? = null,
    var unreadCount: Int = 0,
) {
    @Transient
    var channelPicUrlNotWork: Boolean = false
}
