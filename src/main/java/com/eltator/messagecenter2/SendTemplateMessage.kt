/*
 * Posts a template message request through the Retrofit MessageCenterApi and attaches a device
 * token when a DeviceTokenProvider is registered. When the response has data with an id, that id
 * goes into sendingMessageIds and the converted chat is published as MsgOp.AddSend.
 */
package com.eltator.messagecenter2

import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.TemplateMessageReq
import unnamed.DeviceTokenProvider
import unnamed.Logger2
import unnamed.ServiceLocator

@Suppress("FunctionName")
suspend fun IMManager.sendTemplateMessage(req: TemplateMessageReq) {
    val httpManager: HttpManager = HttpManager
    val dfpToken = ServiceLocator.findOrNull(DeviceTokenProvider::class.java)?.getDeviceToken()
    val apiService = httpManager.getRetrofit().create(MessageCenterApi::class.java)
    req.dfpToken = dfpToken
    val response = apiService.sendTemplateMessage(req)
    // A response without data, or data without an id, ends with nothing recorded.
    response.data?.let {
        Logger2.info("sendTemplateMessage success id=${it.id}")
        it.id?.let { id ->
            sendingMessageIds.add(id)
            val op = MsgOp.AddSend
            val chat = it.toMessageChat()
            // A status of 0 becomes 1 before publishing; any other status is kept.
            if (chat.sendStatus == 0) {
                chat.sendStatus = 1
            }
            onMessageUpdate(op, chat)
        }
    }
}
