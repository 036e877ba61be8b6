/*
 * Holds one quoted chat message: its identifiers, sender, content, attachment and send-state
 * fields. It also has predicates that read those fields to classify the message. Gson serializes
 * createTime through TimestampSerializer and messageType through MessageType.Convertor. Most
 * fields are var, so every predicate's result can change as sendStatus, sendErrorCode, id or
 * contentAttachmentUrl are updated.
 */
package com.eltator.messagecenter2.model

import com.eltator.common.model.TimestampSerializer
import com.google.gson.annotations.JsonAdapter

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable ones. With sendErrorCode null or "UNSUPPORTED_RESEND_POSTBACK", isInvalid returns false;
 * "FB_INTERACTION_PASS_DAY_7" or any other non-blank code makes it true.
 */
data class QuoteMessageChat(
    val quoteMessageId: String,
    val conversationId: String,
    var senderType: MessageChat.SenderType? = MessageChat.SenderType.MERCHANT,
    var id: String = "",
    var content: String? = null,
    var contentAttachmentUrl: String? = null,
    var clientSeq: String? = null,
    @JsonAdapter(TimestampSerializer::class)
    var createTime: Long = 0L,
    var userId: String? = "",
    var staffId: String? = "",
    var staffName: String? = "",
    @JsonAdapter(MessageType.Convertor::class)
    var messageType: MessageType = MessageType.TEXT,
    var fileName: String? = null,
    var sendStatus: Int = 0,
    var sendErrorCode: String? = null,
    var contentAttUrlLocal: String? = null
    ) {

    // Invalid on an interaction-window error, or on any other non-blank error except UNSUPPORTED_RESEND_POSTBACK
    fun isInvalid() = sendErrorCode == "FB_INTERACTION_EMPTY" ||
            sendErrorCode == "FB_INTERACTION_PASS_HOUR_24" ||
            sendErrorCode == "FB_INTERACTION_PASS_DAY_7" ||
            !(sendErrorCode == "FB_INTERACTION_EMPTY" ||
                    sendErrorCode == "FB_INTERACTION_PASS_HOUR_24" ||
                    sendErrorCode == "FB_INTERACTION_PASS_DAY_7" ||
                    sendErrorCode == "UNSUPPORTED_RESEND_POSTBACK" ||
                    sendErrorCode.isNullOrBlank())

    /**
     * Uses string equality, e.g. id "abc" with clientSeq "abc" gives true, while the defaults id
     * "" and clientSeq null give false.
     */
    fun isLocal() = id == clientSeq

    /**
     * Only IMAGE and IMAGE_TEXT can qualify, and only while contentAttachmentUrl is null or "";
     * contentAttUrlLocal is not checked.
     */
    fun isReceivingImage() =
        (messageType == MessageType.IMAGE || messageType == MessageType.IMAGE_TEXT) &&
                contentAttachmentUrl.isNullOrEmpty()

    // 1001: image still uploading
    fun isUploadingImage() = sendStatus == 1001
}
