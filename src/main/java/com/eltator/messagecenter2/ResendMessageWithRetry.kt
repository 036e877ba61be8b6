/*
 * Marks a message as sending, asks the server to resend it, and then takes its final status from
 * sendStatusCache once the request finishes or fails. The request runs inside
 * suspendAtLeast(1000L), and its exceptions are caught, so they never propagate to the caller.
 */
package com.eltator.messagecenter2

import com.eltator.common.http.model.ApiException
import com.eltator.common.util.suspendAtLeast
import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.ResendMessageReq
import unnamed.DeviceTokenProvider
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.isBlankText
import unnamed.localizedText
import unnamed.toast

private suspend fun IMManager.resendMessageWithRetry(msg: MessageChat, onError: ((code: String) -> Unit)?) {
    Logger2.info("resend message ${msg.id} ")
    sendingMessageIds.add(msg.id)
    msg.sendStatus = 0
    onMessageUpdate(MsgOp.Update, msg)
    suspendAtLeast(1000L) {
        try {
            messageApi.resendMessage(ResendMessageReq(msg.id, ServiceLocator.resolve<DeviceTokenProvider>()?.getDeviceToken()))
            Logger2.info("message resend success ${msg.id} ${msg.clientSeq}")
        } catch (e: Exception) {
            if (e is ApiException) {
                // 业务异常
                if (!e.code.isBlankText()) {
                    val text = localizedText("BIZ_${e.code}")
                    if (!text.isBlankText()) {
                        text.toast()
                    }
                    onError?.invoke(e.code)
                }
            }
            Logger2.info("message resend failed ${msg.id} ${msg.clientSeq} ${e.message}")
        }
    }
    // A cached entry for this id supplies the status and error code and is removed; without one
    // the message is set to failed (-1).
    if (sendStatusCache.containsKey(msg.id)) {
        val res = sendStatusCache.remove(msg.id)!!
        msg.sendStatus = res.sendStatus
        msg.sendErrorCode = res.sendErrorCode
        onMessageUpdate(MsgOp.Update, msg)
    } else {
        msg.sendStatus = -1
        onMessageUpdate(MsgOp.Update, msg)
    }
}
