/*
 * Builds one image-with-text message for channelId, optionally quoting another message, and passes
 * it to sendMessageCommon without any batch ordering. Without an uploaded url the compressed path
 * fills both attachment fields and the message also goes through beforeSendImageMessage. With a
 * url, that url is the remote attachment.
 */
package com.eltator.messagecenter2

import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.QuoteMessageChat
import com.eltator.messagecenter2.model.SendImageItem

@Suppress("FunctionName")
suspend fun IMManager.sendImageTextMessage(
    item: SendImageItem,
    original: Boolean,
    channelId: String,
    quote: QuoteMessageChat?,
    content: String,
) {
    val fileUrl = item.url
    val messageChat: MessageChat
    val urlLocal: String
    if (fileUrl.isNullOrEmpty()) {
        urlLocal = compressImagePath(original, item.path)
        messageChat = createMessageChat(channelId, quote).apply {
            contentAttachmentUrl = urlLocal
            contentAttUrlLocal = urlLocal
            this.content = content
            messageType = MessageType.IMAGE_TEXT
            sendStatus = 1001
        }
    } else {
        // With an uploaded url, the raw item path is kept uncompressed as the local copy.
        urlLocal = item.path
        messageChat = createMessageChat(channelId, quote).apply {
            contentAttachmentUrl = fileUrl
            contentAttUrlLocal = urlLocal
            this.content = content
            messageType = MessageType.IMAGE_TEXT
        }
    }
    sendMessageCommon(messageChat) {
        if (fileUrl.isNullOrEmpty()) {
            beforeSendImageMessage(messageChat)
        }
    }
}
