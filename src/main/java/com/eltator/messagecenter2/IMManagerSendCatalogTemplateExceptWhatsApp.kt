/*
 * Asks the server to send a catalog message through getCatalogTemplate. When it returns a message
 * with an id, the id goes into sendingMessageIds and the converted chat is published as AddSend.
 */
package com.eltator.messagecenter2

import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.MessageTemplateExceptWhatsAppSendReq
import com.eltator.messagecenter2.model.toMessageChat
import unnamed.Logger2

internal suspend fun IMManager.sendCatalogTemplateExceptWhatsApp(conversationId: String, catalogId: String, userName: String) {
    val api = HttpManager.getRetrofit().create(MessageCenterApi::class.java)
    val response = api.getCatalogTemplate(
        MessageTemplateExceptWhatsAppSendReq(conversationId, catalogId, userName)
    )
    val msg = response.data
    if (msg != null) {
        Logger2.log("sendCatalogTemplateExceptWhatsApp success id=${msg.id}")
        val id = msg.id
        if (id != null) {
            sendingMessageIds.add(id)
            val chat = msg.toMessageChat()
            // A sendStatus of 0 from the server is raised to 1 before publishing; other values
            // pass through unchanged.
            if (chat.sendStatus == 0) {
                chat.sendStatus = 1
            }
            onMessageUpdate(MsgOp.AddSend, chat)
        }
    }
}
