/*
 * Loads the stored message by id, sets its send status and staff id, and publishes it as an
 * update; if the lookup or conversion yields null, nothing happens.
 */
package com.eltator.messagecenter2

import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.MessageSendStatus
import unnamed.toMessageChat

internal class ImMessageStatusClear(private val manager: IMManager, private val ms: MessageSendStatus) {
    suspend fun run() {
        manager.getMessageDao().queryById(ms.id)?.toMessageChat()?.let { entity ->
            entity.sendStatus = ms.sendStatus
            // The error code is always discarded here rather than taken from the status.
            entity.sendErrorCode = null
            entity.staffId = ms.staffId
            manager.onMessageUpdate(MsgOp.Update, entity)
        }
    }

}
