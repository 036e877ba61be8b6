/*
 * Copies the send status, error code and staff id from the status onto the stored message with
 * that id and publishes an update; a null lookup or conversion skips everything.
 */
package com.eltator.messagecenter2

import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.MessageSendStatus
import unnamed.toMessageChat

internal class ImMessageStatusUpdate(private val manager: IMManager, private val ms: MessageSendStatus) {
    suspend fun run() {
        manager.getMessageDao().queryById(ms.id)?.toMessageChat()?.let { entity ->
            entity.sendStatus = ms.sendStatus
            entity.sendErrorCode = ms.sendErrorCode
            entity.staffId = ms.staffId
            manager.onMessageUpdate(MsgOp.Update, entity)
        }
    }

}
