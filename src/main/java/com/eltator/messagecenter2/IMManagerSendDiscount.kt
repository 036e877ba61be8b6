/*
 * Sends a discount code message and handles the returned message the same way as the catalog send:
 * its id is tracked in sendingMessageIds and the chat is published as AddSend.
 */
package com.eltator.messagecenter2

import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.SendDiscountItem
import unnamed.Logger2

internal suspend fun IMManager.sendDiscount(item: SendDiscountItem, conversationId: String, platform: ConversationPlatform) {
    // Returns without any request when the conversion yields null or the request fails isValid.
    val req = item.toMcSendDiscountReq(conversationId, platform) ?: return
    if (!req.isValid()) return

    val api = HttpManager.getRetrofit().create(MessageCenterApi::class.java)
    val response = api.sendDiscountCodeMessage(req)
    val msg = response.data
    if (msg != null) {
        Logger2.log("sendDiscount success id=${msg.id}")
        val id = msg.id
        if (id != null) {
            sendingMessageIds.add(id)
            val chat = msg.toMessageChat()
            // The same raise from 0 to 1 as in the catalog send; any other status is kept.
            if (chat.sendStatus == 0) {
                chat.sendStatus = 1
            }
            onMessageUpdate(MsgOp.AddSend, chat)
        }
    }
}
