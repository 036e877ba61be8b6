/*
 * Pairs a Reply with an Int position; both fields are read-only.
 */
package unnamed

import com.eltator.messagecenter2.reply.bean.Reply

class ReplyWithPosition(
    val reply: Reply,
    val position: Int
)
