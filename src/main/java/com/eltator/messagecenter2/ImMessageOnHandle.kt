/*
 * Sorts an incoming message into an update or a new receipt using the manager's sending and
 * received id sets, then calls onMessageUpdate.
 */
package com.eltator.messagecenter2

import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.MessageChat

internal suspend fun IMManager.imMessageOnHandle(
    mc: MessageChat
) {
    val messageChat = mc
    val removed = sendingMessageIds.remove(messageChat.clientSeq)
    // A match on clientSeq or id means a pending send came back; both keys are dropped and it is
    // reported as Update.
    if (removed || sendingMessageIds.remove(messageChat.id)) {
        sendingMessageIds.remove(messageChat.id)
        onMessageUpdate(MsgOp.Update, messageChat)
    } else if (receivedMessageIds.contains(messageChat.id)) {
        onMessageUpdate(MsgOp.Update, messageChat)
    } else {
        // Recording the id makes any later copy of this message arrive as Update.
        receivedMessageIds.add(messageChat.id)
        onMessageUpdate(MsgOp.AddReceive, messageChat)
    }
}
