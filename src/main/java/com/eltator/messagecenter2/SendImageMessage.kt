/*
 * Sends one image of a batch in order: the chat gets the uploaded url or a compressed local path,
 * each call polls until the shared counter equals its index i, and the block passed to
 * sendMessageCommon sets counter to i + 1 so the next index can proceed. The shared finishCount
 * runs finishSendImage once it reaches images.size.
 */
package com.eltator.messagecenter2

import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.SendImageItem
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

@Suppress("FunctionName")
suspend fun IMManager.sendImageMessage(
    image: SendImageItem,
    original: Boolean,
    singleChat: MessageChat,
    counter: AtomicInteger,
    i: Int,
    finishCount: Ref.IntRef,
    images: List<SendImageItem>,
    finishSendImage: () -> Unit
) {
    val fileUrl = image.url
    // With no uploaded url, the compressed path is both the remote and the local attachment.
    if (fileUrl.isNullOrEmpty()) {
        val urlLocal = compressImagePath(original, image.path)
        singleChat.contentAttachmentUrl = urlLocal
        singleChat.contentAttUrlLocal = urlLocal
        singleChat.messageType = MessageType.IMAGE
        singleChat.sendStatus = 1001
    } else {
        singleChat.contentAttachmentUrl = fileUrl
        singleChat.messageType = MessageType.IMAGE
    }
    // Wait until it is this image's turn so images are sent in order
    while (true) {
        // Callers need consecutive indexes starting at counter's value (e.g. 0, 1, 2); otherwise
        // the 10 ms polling never breaks.
        if (counter.get() == i) break
        delay(10)
        continue
    }
    sendMessageCommon(singleChat, callback = {
        finishCount.element += 1
        if (finishCount.element == images.size) {
            finishSendImage()
        }
    }) {
        counter.set(i + 1)
        // Only locally compressed images go through beforeSendImageMessage.
        if (fileUrl.isNullOrEmpty()) {
            beforeSendImageMessage(singleChat)
        }
    }
}
