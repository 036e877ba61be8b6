package unnamed

import com.eltator.messagecenter2.dialog.QuickReplySelectDialog
import com.eltator.messagecenter2.reply.bean.Reply

/**
 * A tap on a quick reply in [dialog]: the reply goes to the open conversation's input (as a
 * [ReplyWithPosition] with position 3, which the conversation page puts in its input box) and
 * the picker closes.
 */
class ReplyCallback(private val dialog: QuickReplySelectDialog, val kind: Int) {

    fun onClick(reply: Reply) {
        EventBus.channel(ReplyWithPosition::class.java).post(ReplyWithPosition(reply, 3))
        dialog.dismiss()
    }
}
