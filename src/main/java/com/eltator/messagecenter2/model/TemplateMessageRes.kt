/*
 * Holds a message record as read from JSON, with most fields nullable and three fields read
 * through custom Gson adapters, and converts it into the MessageChat model.
 */
package com.eltator.messagecenter2.model

import com.eltator.common.model.TimestampSerializer
import com.google.gson.annotations.JsonAdapter

data class TemplateMessageRes(
    val id: String? = null,
    val conversationId: String? = null,
    val merchantId: String? = null,
    val storeId: String? = null,
    val thirdUserId: String? = null,
    val staffId: String? = null,
    val staffName: String? = null,
    val roleType: String? = null,
    val isReplyBy: Boolean? = null,
    val content: String? = null,
    val contentAttachmentUrl: String? = null,
    val sendStatus: Int = 0,
    @JsonAdapter(TimestampSerializer::class)
    var createTime: Long = 0,
    @JsonAdapter(MessageType.Convertor::class)
    var messageType: MessageType = MessageType.TEXT,
    val senderType: MessageChat.SenderType? = MessageChat.SenderType.MERCHANT,
    val clientSeq: String? = null,
    val clientSeqRepeat: Boolean? = null,
    val fileName: String? = null,
    val remarkCode: String? = null,
    @JsonAdapter(MsgSendErrCode.Convertor::class)
    var sendErrorCode: MsgSendErrCode? = null,
    var quoteMessage: QuoteMessageChat? = null
) {
    /**
     * Passes fields to MessageChat by position, so the order must track its constructor. A null
     * conversationId or id becomes an empty string, and a null senderType falls back to MERCHANT.
     * merchantId, storeId, roleType, isReplyBy, clientSeqRepeat, fileName and remarkCode are
     * dropped.
     */
    fun toMessageChat(): MessageChat {
        return MessageChat(
            conversationId.orEmpty(),
            senderType ?: MessageChat.SenderType.MERCHANT,
            id.orEmpty(),
            content,
            contentAttachmentUrl,
            clientSeq,
            createTime,
            thirdUserId,
            staffId,
            staffName,
            messageType,
            sendStatus,
            sendErrorCode,
            quoteMessage,

        )
    }
}
