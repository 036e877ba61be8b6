package com.eltator.messagecenter2.model

import java.io.Serializable

/**
 * The last message of a conversation, as the conversation list shows it.
 */
class LastMessage(
    var id: String = "",
    var content: String? = null,
    @com.google.gson.annotations.JsonAdapter(MessageType.Convertor::class)
    var messageType: MessageType? = MessageType.TEXT,
    var sendStatus: Int = 0,
    @com.google.gson.annotations.JsonAdapter(MsgSendErrCode.Convertor::class)
    var sendErrorCode: MsgSendErrCode? = null,
    var createTime: Long = 0L,
    var fileName: String? = null,
    /** True while the message exists only on this device (its id is still the client sequence). */
    var isLocal: Boolean = false,
) : Serializable

/** The list row of [this] message. */
fun MessageChat.toLastMessage(): LastMessage = LastMessage(
    id = id,
    content = content,
    messageType = messageType,
    sendStatus = sendStatus,
    sendErrorCode = sendErrorCode,
    createTime = createTime,
    fileName = fileName,
    isLocal = isLocal(),
)
