/*
 * Event pairing a MsgOp value with its MessageChat message.
 */
package unnamed

import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.MessageChat

data class MessageUpdateEvent(val op: MsgOp, val message: MessageChat)
