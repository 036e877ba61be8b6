/*
 * Request body for sending a message via Gson: attachmentUrl is written as contentAttachmentUrl,
 * and messageType goes through MessageType.Convertor.
 */
package com.eltator.messagecenter2.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class SendMessageReq constructor(
    val conversationId: String,
    val content: String?,
    val clientSeq: String,
    @SerializedName("contentAttachmentUrl")
    val attachmentUrl: String? = null,
    @JsonAdapter(MessageType.Convertor::class)
    val messageType: MessageType,
    val dfpToken: String? = null,
    val quoteMessageId: String? = null
) {
}
