/*
 * Holds a catalog message as Gson reads it, with adapters for createTime and messageType. Because
 * every parameter has a default, an omitted field keeps its default, such as createTime 0 or
 * messageType TEXT. The extension below converts it into a MessageChat.
 */
package com.eltator.messagecenter2.model

import com.eltator.common.model.TimestampSerializer
import com.google.gson.annotations.JsonAdapter

/**
 * The catalog message the server created for a conversation.
 */
class CatalogMessageChat(
    var id: String? = null,
    var conversationId: String = "",
    var content: String? = null,
    var contentAttachmentUrl: String? = null,
    var clientSeq: String? = null,
    @JsonAdapter(TimestampSerializer::class)
    var createTime: Long = 0L,
    var staffId: String? = null,
    var staffName: String? = null,
    @JsonAdapter(MessageType.Convertor::class)
    var messageType: MessageType = MessageType.TEXT,
    var sendStatus: Int = 0,
    var extInfo: String? = null,
)

/**
 * Each field is copied by name, and only id changes: a null id becomes "".
 */
fun CatalogMessageChat.toMessageChat(): MessageChat = MessageChat(
    conversationId = conversationId,
    id = id ?: "",
    content = content,
    contentAttachmentUrl = contentAttachmentUrl,
    clientSeq = clientSeq,
    createTime = createTime,
    staffId = staffId,
    staffName = staffName,
    messageType = messageType,
    sendStatus = sendStatus,
    extInfo = extInfo,
)
