/*
 * Resends a message by first showing it as sending (status 0), then routing it by type. Image
 * messages are handled according to where their attachment path points, and every other type goes
 * straight to sendOrUpload.
 */
package com.eltator.messagecenter2

import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageType
import java.io.File
import unnamed.Logger2

private suspend fun IMManager.resendMessageTask(msg: MessageChat) {
    Logger2.info("resend message ${msg.id} ")
    msg.sendStatus = 0
    onMessageUpdate(MsgOp.Update, msg)
    if (msg.messageType == MessageType.IMAGE) {
        // An image with no attachment path stays at status 0 and is never sent.
        msg.contentAttachmentUrl?.let { imagePath ->
            if (File(imagePath).exists()) {
                // The local file still exists, so an upload-then-send block is passed along with
                // the message.
                sendOrUpload(msg) {
                    uploadImageThenSend(msg)
                }
                return
            }
            // An http or https address is sent without the upload block.
            if (imagePath.startsWith("https://") || imagePath.startsWith("http://")) {
                sendOrUpload(msg)
                return
            }
            // 本地图片已不存在且不是网络地址，标记为发送失败
            msg.sendStatus = -1
            onMessageUpdate(MsgOp.Update, msg)
        }
    } else {
        sendOrUpload(msg)
    }
}
